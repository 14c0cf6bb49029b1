/*
 * Binds a small progress layout with a RelativeLayout root to ItemBannerBinding. mapBindings fills
 * three slots. The second constructor passes the linerar ImageView and the progressBare
 * RelativeLayout to the base and keeps the root as mboundView0, and mDirtyFlags tracks whether a
 * bind is pending.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ProgressLayoutBinding extends ItemBannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding reads as pending; the constructor's invalidateAll() sets 1 and
     * executeBindings() sets 0.
     */
    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout mboundView0;

    // view id -> index in the bindings array
    static {
        // Two ids at slots 1 and 2; slot 0 is the root, so mapBindings needs 3 slots.
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.progressBare, 1);
        sViewsWithIds.put(com.dravitia.fourvideocallrandomcall.R.id.linerar, 2);
    }

    public ProgressLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ProgressLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView at slot 2 is passed first, before progressBare at slot 1, to match the
        // base parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
