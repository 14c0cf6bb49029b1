/*
 * Maps the views of a ConstraintLayout-rooted screen into the fields of ActivityTempBinding by
 * casting each slot that mapBindings fills from the ids in sViewsWithIds. Unlike the other
 * bindings here, it keeps no root field of its own and hands slot 0 to the base. The binding cycle
 * only sets and clears a dirty flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

import com.wang.avi.AVLoadingIndicatorView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of activity_temp; its ConstraintLayout root is the base's rootLayout.
 */
public class CallFragmentBinding extends ActivityTempBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ten ids take slots 1 to 10, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.imgCaller, 1);
        sViewsWithIds.put(R.id.extraLayout1, 2);
        sViewsWithIds.put(R.id.extraText1, 3);
        sViewsWithIds.put(R.id.heartImage, 4);
        sViewsWithIds.put(R.id.imgUser, 5);
        sViewsWithIds.put(R.id.extraLayout2, 6);
        sViewsWithIds.put(R.id.extraText2, 7);
        sViewsWithIds.put(R.id.avi, 8);
        sViewsWithIds.put(R.id.callActionLayout, 9);
        sViewsWithIds.put(R.id.btnReject, 10);
    }

    public long mDirtyFlags = -1L;

    public CallFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CallFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the slots out of numeric order. For example, R.id.btnReject is 10, so
        // bindings[10] is cast to AppCompatImageView and passed third, and R.id.avi is 8, passed
        // second as the loading indicator. A wrong index here still compiles but fails the cast or
        // binds the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AVLoadingIndicatorView) bindings[8]
                , (AppCompatImageView) bindings[10]
                , (FrameLayout) bindings[9]
                , (CircleImageView) bindings[1]
                , (CircleImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]);
        this.rootLayout.setTag(null);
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
            // Any non-zero value counts as pending: -1 before the constructor's invalidateAll, 1
            // after it, and 0 once executeBindings runs.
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
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
