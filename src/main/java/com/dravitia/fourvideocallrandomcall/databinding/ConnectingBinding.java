/*
 * Binds a connecting screen rooted in a ConstraintLayout, with a LinearLayout, a message TextView,
 * a loading indicator view and an ImageView found by id. mapBindings fills a 5-slot array, the
 * constructor casts the slots into BaseConnectingBinding's parameter order, and invalidateAll
 * schedules the first pass. No includes, variables or observed fields exist, so a pass only clears
 * mDirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ConnectingBinding extends BaseConnectingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is included, so all non-root slots come from the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llConnecting, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.avi, 3);
        sViewsWithIds.put(R.id.custom_loading_imageView, 4);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ConnectingBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the ConstraintLayout root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ConnectingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: avi from slot 3, custom_loading_imageView from 4, llConnecting from 1,
        // message from 2; 0 observed fields.
        super(bindingComponent, root, 0, (AVLoadingIndicatorView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[2]);
        // The root is a ConstraintLayout here, not a RelativeLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind beyond clearing the dirty state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before the rebind is requested.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
