/*
 * Maps a screen's seven views into ActivityBroadcastDisconnectBinding: mapBindings fills an
 * eight-slot array from sViewsWithIds, and the constructor casts each slot to the type the base
 * expects. Slot 0 is the RelativeLayout root. The binding has no variables, so its cycle only sets
 * and clears a flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of activity_broadcast_disconnect.
 */
public class HomeButtonBinding extends ActivityBroadcastDisconnectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 7, and the root keeps 0.
        sViewsWithIds.put(R.id.imgBlurBackground, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.containerLayout, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.txtViewers, 5);
        sViewsWithIds.put(R.id.txtTime, 6);
        sViewsWithIds.put(R.id.btnFindUser, 7);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public HomeButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public HomeButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots in the order 3, 7, 1, 5, 2, 4, 6. For example, R.id.imgProfile
        // is 4, so bindings[4] is cast to CircleImageView and passed sixth, while R.id.btnFindUser
        // is 7 and goes second as a LinearLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (CircleImageView) bindings[4]
                , (TextView) bindings[6]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // A non-zero value, as after the constructor's invalidateAll, means work is pending.
            if (mDirtyFlags != 0) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
