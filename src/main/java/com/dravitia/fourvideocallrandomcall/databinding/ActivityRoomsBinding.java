/*
 * Binds a rooms screen with no includes: a RelativeLayout root plus a toolbar, back image, frame,
 * RecyclerView and ProgressBar found by id and handed to the RoomActivityOneBinding constructor.
 * mapBindings fills a 6-slot array, the constructor casts the slots, and invalidateAll schedules
 * the first pass. With no variables, no observed fields and no child bindings, that pass only
 * clears mDirtyFlags.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class ActivityRoomsBinding extends RoomActivityOneBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves only the root and the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.FLAdaptive, 3);
        sViewsWithIds.put(R.id.recyclerView_rooms, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityRoomsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids, numbered 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityRoomsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slots go in base-parameter order: FLAdaptive in slot 3 first,
        // img_back in 2, layoutToolbar in 1, progress_bar in 5, recyclerView_rooms in 4.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[1], (ProgressBar) bindings[5], (RecyclerView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work a pass does; nothing else is bound.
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
            // 1 marks the binding dirty; requestRebind then schedules the pass that clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
