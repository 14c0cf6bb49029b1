/*
 * Binds an item-style layout rooted in a CardView, holding images, counters, a play image and
 * several frames and rows found by id, with no includes. mapBindings fills a 12-slot array, and
 * the constructor casts the slots into VideoItemBinding's parameter order, where most views are
 * kept under role names. invalidateAll schedules the first pass, which only clears mDirtyFlags
 * because there are no variables or observed fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

public class DatingDetailAdaptervideolistBindingImpl extends VideoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes; the root and the eleven ids fill every slot.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LLRoom, 1);
        sViewsWithIds.put(R.id.ImgRoom1, 2);
        sViewsWithIds.put(R.id.ImgRoom, 3);
        sViewsWithIds.put(R.id.txtNew, 4);
        sViewsWithIds.put(R.id.txtProfileViews, 5);
        sViewsWithIds.put(R.id.txtProfileLikes, 6);
        sViewsWithIds.put(R.id.ImgPlay, 7);
        sViewsWithIds.put(R.id.FLAds, 8);
        sViewsWithIds.put(R.id.watch_video, 9);
        sViewsWithIds.put(R.id.FLAdsBtn, 10);
        sViewsWithIds.put(R.id.LLAdsLoader, 11);
    }

    public final CardView mboundView0;
    public long mDirtyFlags = -1L;

    public DatingDetailAdaptervideolistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the CardView root at 0 and ids 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DatingDetailAdaptervideolistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // VideoItemBinding fixes the order. LLRoom in slot 1 is cast to FrameLayout and becomes
        // clickArea, watch_video in slot 9 becomes contentView, and FLAds in slot 8 becomes
        // lockIcon.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (LinearLayout) bindings[10], (ImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[11], (FrameLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[9]);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that mapBindings used to pick out this root.
        this.mboundView0.setTag(null);
        // Lets the binding be fetched from its root view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag reset is all a pass does.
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
            // Dirty again; requestRebind schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
