/*
 * Binds the native ad layout. Two card views and two template views are resolved by id into slots
 * 1 to 4 of a 5-slot array, with the root LinearLayout in slot 0, and passed to NativeAdBinding.
 * The binding has no variables or observed fields, so its dirty flag is set only by invalidateAll
 * and cleared only by executeBindings.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.TemplateView;

public class NativeAdsBinding extends NativeAdBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardviewSmallAds, 1);
        sViewsWithIds.put(R.id.my_template_small, 2);
        sViewsWithIds.put(R.id.cardviewNativeAds, 3);
        sViewsWithIds.put(R.id.my_template_large, 4);
    }

    public NativeAdsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 5 slots: the root plus the four ids in sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NativeAdsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // The order differs from slot order: cardviewNativeAds (slot 3), cardviewSmallAds (1),
        // my_template_large (4), then my_template_small (2).
        super(dataBindingComponent, root, 0, (CardView) objArr[3], (CardView) objArr[1], (TemplateView) objArr[4], (TemplateView) objArr[2]);
        this.mDirtyFlags = -1;
        // Slot 0 is filled by mapBindings with the root itself rather than through sViewsWithIds.
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since nothing else writes
        // a non-zero value after construction.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
