/*
 * Binds a room row layout to RoomInfoBinding. mapBindings fills a five-slot array with the root at
 * slot 0 and the four ids in sViewsWithIds at slots 1 to 4. The three-argument constructor passes
 * them to the base, which assigns rootLayout from slot 0. No variables or observable fields are
 * bound, so executeBindings only clears dirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public class RoomButtonBinding extends com.dravitia.fourvideocallrandomcall.databinding.RoomInfoBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.ImgRoomIcon, 1);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.txtRoomName, 2);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.txtRoomActiveCount, 3);
        // These slot numbers decide which bindings[] index is read below. LLButton at slot 4 is
        // the second argument, which RoomInfoBinding receives as llButton.
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.LLButton, 4);
    }

    public RoomButtonBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RoomButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // For example, txtRoomName is mapped to slot 2 and is passed last, so it becomes roomName.
        // txtRoomActiveCount in slot 3 is passed before it and becomes roomActiveCount.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is inherited and was assigned from bindings[0] inside the super call, so it
        // is already set when its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings() report pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether a rebind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the pending flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
