/*
 * Binds the home call menu layout to the CallMenuBinding fields. The two-argument constructor has
 * mapBindings walk the view tree into an eleven-slot array using sViewsWithIds. The three-argument
 * constructor hands those slots to the base in its parameter order, then tags the root and calls
 * invalidateAll. No variables or observable fields are accepted, so executeBindings only clears
 * dirtyFlags, and hasPendingBindings reports true from construction until that pass runs.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public class HomeCallBinding extends com.dravitia.fourvideocallrandomcall.databinding.CallMenuBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indexes in the array that mapBindings builds. Ten
        // ids plus the root at slot 0 give the size 11 passed below.
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.header, 1);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.img_back, 2);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.nativeAdContainer, 3);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.btnVideoCall, 4);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.call, 5);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.btnRandomCall, 6);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.fack, 7);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.btnStrangerCall, 8);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.RealVideoCall, 9);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.bannerAdContainer, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public HomeCallBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HomeCallBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow CallMenuBinding's parameter order, not slot order. R.id.RealVideoCall
        // is mapped to 9, so bindings[9] goes first. R.id.btnVideoCall is mapped to 4, so
        // bindings[4] arrives as btnVideoCall. Each cast fails with a ClassCastException if the
        // layout uses another view type for that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // The root must be a LinearLayout here, while CallMenuBinding's views come from slots 1 to
        // 10.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

    /**
     * Returning false for every id means no layout variable can be set on this binding.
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
