/*
 * Binds a video list item's views. Ten view IDs map to slots 1–10 of an eleven-slot array with the
 * root FrameLayout at slot 0, and the constructor passes those slots to BaseVideoBinding in that
 * constructor's order. No variables or observed fields are bound. The only state is dirtyFlags,
 * which invalidateAll() sets to 1 with a rebind request, executeBindings() clears, and
 * hasPendingBindings() tests, each inside a lock on the instance.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class PopularVideoItemBindingImpl extends BaseVideoBinding  {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order differs from argument order. For example, R.id.FLAds is slot 7 but the first view
     * argument, and R.id.videoView is slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ImgPopularTheme, 1);
        sViewsWithIds.put(R.id.progressBarImg, 2);
        sViewsWithIds.put(R.id.FLVideoView, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.ImgPlay, 6);
        sViewsWithIds.put(R.id.FLAds, 7);
        sViewsWithIds.put(R.id.watch_video, 8);
        sViewsWithIds.put(R.id.FLAdsBtn, 9);
        sViewsWithIds.put(R.id.LLAdsLoader, 10);
    }
    public final FrameLayout rootFrame;
    /**
     * Starts as all bits set, so a new instance counts as having pending updates until invalidateAll() narrows
     * it.
     */
    public long dirtyFlags = -1L;

    public PopularVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the ten mapped IDs plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PopularVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ProgressBars (slots 5 and 2) and the repeated FrameLayout and LinearLayout types
        // compile in any order, so only argument position decides which base-class parameter each
        // view fills.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.VideoView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 is the root, and it must be a FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Last, so the rebind it requests sees every reference set.
        invalidateAll();
    }
    // Clear the dirty flags after the bindings ran.
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    // Check if any bindings have pending updates.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Invalidate all binding expressions and request a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, since the item declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever dirties the binding.
        return false;
    }
}
