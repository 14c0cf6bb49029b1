/*
 * Binds a list item's views, rooted in a FrameLayout, to fields declared in ItemLiveUserBinding.
 * mapBindings fills a 9-entry array from the static table. The second constructor casts slots 1 to
 * 8 for the base and keeps slot 0 itself as mboundView0. mDirtyFlags is the only binding state;
 * invalidateAll() sets it and executeBindings() clears it.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.utils.MaskableFrameLayout;

public class LiveRoomItemBinding extends ItemLiveUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout mboundView0;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.LLRoomm, 1);
        sViewsWithIds.put(R.id.relbrod, 2);
        // Here progressBare is cast to ProgressBar, while ProgressLayoutBinding casts a view with
        // the same id name to RelativeLayout. Each binding follows its own layout.
        sViewsWithIds.put(R.id.progressBare, 3);
        sViewsWithIds.put(R.id.frm_mask_animated, 4);
        sViewsWithIds.put(R.id.ImgRoombr, 5);
        sViewsWithIds.put(R.id.relicon, 6);
        sViewsWithIds.put(R.id.imgLive, 7);
        sViewsWithIds.put(R.id.txtProfileNamee, 8);
    }

    public LiveRoomItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

    public LiveRoomItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow neither slot order nor the table: ImgRoombr (5) comes first and LLRoomm
        // (1) second. The view at frm_mask_animated (4) must be a MaskableFrameLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[1],
                (MaskableFrameLayout) bindings[4], (ImageView) bindings[7], (ProgressBar) bindings[3],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[6], (TextView) bindings[8]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after mboundView0 is set; it replaces -1 with 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
