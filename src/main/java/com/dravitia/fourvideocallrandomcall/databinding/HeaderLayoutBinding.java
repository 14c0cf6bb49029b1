/*
 * Binds a header layout to HeaderBackBinding. The two-argument constructor has mapBindings fill a
 * three-slot array with the root plus the two views listed in sViewsWithIds. The three-argument
 * constructor then passes slots 1 and 2 up as the header and imgBack. No variables or observable
 * fields are bound, so a rebind pass only clears dirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public class HeaderLayoutBinding extends com.dravitia.fourvideocallrandomcall.databinding.HeaderBackBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot index in the array that mapBindings returns. Slot 0 is reserved for
        // the root, which is why two ids lead to the count 3 below.
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.header, 1);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.imgbackk, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HeaderLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HeaderLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on that view, so the
        // binding can later be fetched from the root.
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
