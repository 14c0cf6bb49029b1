/*
 * Binds a banner screen layout that includes a header layout. The two-argument constructor has
 * mapBindings fill an eight-slot array, using sIncludes to put the header's binding in slot 1 and
 * sViewsWithIds for slots 2 to 7. The three-argument constructor passes those slots up to
 * BannerAdBinding and registers the header as a contained binding. From then on, invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirtyFlags first and then on
 * the header.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public class VideoBannerBinding extends com.dravitia.fourvideocallrandomcall.databinding.BannerAdBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 0, and the string and R.layout.advice_header name the
        // included layout. 1 is the slot its binding is stored in, which is why bindings[1] below
        // is a HeaderBackBinding.
        sIncludes.setIncludes(
            0, new String[]{"advice_header"},
            new int[]{1},
            new int[]{com.dravitia.fourvideocallrandomcall.R.layout.advice_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.imgFree, 2);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.nativeAdContainer, 3);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.imgBannerFour, 4);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.nativeAdContainerOne, 5);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.imgBannerEight, 6);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.bannerAdContainer, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    public VideoBannerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VideoBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 is passed here, where the bindings without an include pass 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dravitia.fourvideocallrandomcall.databinding.HeaderBackBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        // This links the header to this binding, so rebind requests from the header are forwarded
        // here. It runs before invalidateAll below, which invalidates the header too.
        setContainedBinding(this.adviceHeader);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks this binding and the included header dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) is set here, while the bindings without an include use 0x1. Any
                // nonzero value still makes hasPendingBindings return true.
                dirtyFlags = 0x2L;
        }
        this.adviceHeader.invalidateAll();
        requestRebind();
    }

    // whether this binding or the included header still has a rebind pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header keeps this binding reporting work even after its own flags are clear.
        if (this.adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the pending flags and runs the included header's bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The header's pending bindings run as part of this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(adviceHeader);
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
