/*
 * Binds a room card layout to RoomAdapter1Binding. The two-argument constructor has mapBindings
 * fill a ten-slot array from the root and the nine ids in sViewsWithIds. The three-argument
 * constructor passes those slots to the base, including slot 0, the root, as a ConstraintLayout.
 * No variables or observable fields are bound, so the rebind cycle only moves dirtyFlags between
 * 0x1 after invalidateAll and 0 after executeBindings.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public class RoomAdapter1BindingImpl extends com.dravitia.fourvideocallrandomcall.databinding.RoomAdapter1Binding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indexes. Nine ids plus the root at slot 0 give the
        // count 10 used below.
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.ImgRoomBack, 1);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.ImgRoomIcon, 2);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.txtRoomName, 3);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.txtRoomActiveCount, 4);
        // img1 to img5 take slots 5 to 9 and are cast to CircleImageView below, so each of those
        // ids must name a CircleImageView in the layout.
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.img1, 5);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.img2, 6);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.img3, 7);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.img4, 8);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.img5, 9);
    }

    public RoomAdapter1BindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RoomAdapter1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. bindings[4]
        // (txtRoomActiveCount) is passed before bindings[3] (txtRoomName), and the root in slot 0
        // is the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // root is declared in the base class and assigned by the super call, so it is
        // already set at this point.
        this.root.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later. The tag clear above comes first so that the layout's tag does not remain.
        setRootTag(root);
        // This leaves dirtyFlags at 0x1, so hasPendingBindings returns true until the scheduled
        // pass calls executeBindings.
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

    /**
     * Returning false for every id means no layout variable can be set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
