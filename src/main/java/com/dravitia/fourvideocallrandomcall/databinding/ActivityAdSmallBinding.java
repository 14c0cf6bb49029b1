/*
 * Binds a smaller ad screen: a RelativeLayout root with an included advice_header and five
 * id-matched views, passed on to the InformationOneBinding constructor. mapBindings fills a 7-slot
 * array, the constructor casts the slots into base-constructor order and attaches the header as a
 * child, and invalidateAll schedules the first pass. Having no variables or observed fields, each
 * pass only resets the dirty flag and runs the header's bindings.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class ActivityAdSmallBinding extends InformationOneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root at 0, header at 1, and imgFree through bannerAdContainer at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"advice_header"}, new int[]{1}, new int[]{R.layout.advice_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFree, 2);
        sViewsWithIds.put(R.id.nativeAdContainer, 3);
        sViewsWithIds.put(R.id.imgBannerEight, 4);
        sViewsWithIds.put(R.id.bannerAdContainer1, 5);
        sViewsWithIds.put(R.id.bannerAdContainer, 6);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityAdSmallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityAdSmallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the base parameters: slot 6 (bannerAdContainer), slot 5
        // (bannerAdContainer1), the header in slot 1, then slots 4, 2 and 3 for imgBannerEight,
        // imgFree and nativeAdContainer.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (HeaderBackBinding) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (FrameLayout) bindings[3]);
        // Routes the header's rebind requests through this binding.
        this.setContainedBinding(this.adviceHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read to recognise this root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Guarded by the binding's own lock, the same one invalidateAll uses, so a clear and a
            // dirtying do not overlap.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(adviceHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 replaces the initial -1; executeBindings brings it back to 0.
            mDirtyFlags = 2L;
        }
        adviceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field drives a rebind, so every change reports false.
        return false;
    }
}
