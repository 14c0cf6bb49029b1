/*
 * Binds an ad-banner screen whose root RelativeLayout holds an included advice_header layout and
 * nine views looked up by id. mapBindings fills an 11-slot array from sIncludes and sViewsWithIds,
 * and the second constructor casts those slots into the BaseAdBannersBinding constructor. It then
 * links the header as a child binding and calls invalidateAll to schedule the first rebind. The
 * layout declares no variables or observed fields, so executeBindings only clears the dirty flag
 * and runs the header's pending bindings.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class ActivityAdBannersBinding extends BaseAdBannersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 is the included header and 2 through 10 are the ids
        // below; mapBindings is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include tagged advice_header inside the slot-0 view becomes a child binding in slot
        // 1, inflated from R.layout.advice_header.
        sIncludes.setIncludes(0, new String[]{"advice_header"}, new int[]{1}, new int[]{R.layout.advice_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFree, 2);
        sViewsWithIds.put(R.id.nativeAdContainer, 3);
        sViewsWithIds.put(R.id.nativeAdContainerOne, 4);
        sViewsWithIds.put(R.id.imgBannerFive, 5);
        sViewsWithIds.put(R.id.imgBannerSix, 6);
        sViewsWithIds.put(R.id.imgBannerEight, 7);
        sViewsWithIds.put(R.id.txtJoinDownload, 8);
        sViewsWithIds.put(R.id.bannerAdContainer1, 9);
        sViewsWithIds.put(R.id.bannerAdContainer, 10);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityAdBannersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityAdBannersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 10
        // (bannerAdContainer) goes first, slot 9 (bannerAdContainer1) second, then the header from
        // slot 1. A wrong index binds the wrong view or fails the cast.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[10], (RelativeLayout) bindings[9], (HeaderBackBinding) bindings[1], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[8]);
        // The header then forwards its rebind requests through this binding instead of scheduling
        // its own.
        this.setContainedBinding(this.adviceHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to -1 and replaces it with 2;
        // any nonzero value means work is pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flag is cleared before the header runs, so an invalidation that arrives meanwhile
        // leaves a pending pass.
        executeBindingsOn(adviceHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adviceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Dirtying the header before requestRebind lets the one scheduled pass cover both
        // bindings.
        adviceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
