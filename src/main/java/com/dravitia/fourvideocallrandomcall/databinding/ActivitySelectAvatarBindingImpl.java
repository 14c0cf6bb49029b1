/*
 * Binds an avatar-selection screen: a RelativeLayout root and eleven views found by id, with no
 * includes, passed to SelectAvatarBinding, which keeps eight of them under role names. mapBindings
 * fills a 12-slot array and the constructor casts each slot into that base constructor's parameter
 * order. invalidateAll then schedules a pass, which only clears mDirtyFlags because the layout has
 * no variables or observed fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

public class ActivitySelectAvatarBindingImpl extends SelectAvatarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes; every slot except the root comes from sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.RL_Gender, 3);
        sViewsWithIds.put(R.id.lltext, 4);
        sViewsWithIds.put(R.id.txtMan, 5);
        sViewsWithIds.put(R.id.txtWoMan, 6);
        sViewsWithIds.put(R.id.TlCon, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.llNext, 9);
        sViewsWithIds.put(R.id.imgFree, 10);
        sViewsWithIds.put(R.id.nativeAdContainer, 11);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivitySelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and ids 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivitySelectAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is fixed by SelectAvatarBinding's parameters. For example, slot 9 holds llNext
        // and is the sixth argument, so it ends up as btnContinue, while slot 4 (lltext) is cast
        // to FrameLayout and becomes textFrame.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (RelativeLayout) bindings[7], (LinearLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[10], (LinearLayout) bindings[9], (FrameLayout) bindings[4], (FrameLayout) bindings[11], (RecyclerView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag by which mapBindings found the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no views are written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty until a pass runs; the lock matches the one in invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks the binding dirty, and requestRebind schedules the pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
