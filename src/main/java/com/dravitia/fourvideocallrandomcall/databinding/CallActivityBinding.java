/*
 * Maps the call screen's views into the fields of CallBaseBinding. The library's mapBindings walks
 * the inflated tree and puts each view whose id is listed in sViewsWithIds at that id's slot. The
 * second constructor then casts every slot to its type, with slot 0 as the RelativeLayout root.
 * Since there are no variables or observable fields, the binding cycle only sets and clears a
 * dirty flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.R;

import com.skyfishjy.library.RippleBackground;
import com.wang.avi.AVLoadingIndicatorView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of activity_makecall_new.
 */
public class CallActivityBinding extends CallBaseBinding {

    /**
     * Null because no layouts are included, so mapBindings maps no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 27 are assigned without gaps, and each number must equal the index the
        // constructor reads for that view.
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.containerLayout, 3);
        sViewsWithIds.put(R.id.loadingIndicator, 4);
        sViewsWithIds.put(R.id.appCompatExtra, 5);
        sViewsWithIds.put(R.id.rippleBackground, 6);
        sViewsWithIds.put(R.id.extraImage, 7);
        sViewsWithIds.put(R.id.avatar1, 8);
        sViewsWithIds.put(R.id.avatar2, 9);
        sViewsWithIds.put(R.id.avatar3, 10);
        sViewsWithIds.put(R.id.avatar4, 11);
        sViewsWithIds.put(R.id.avatar5, 12);
        sViewsWithIds.put(R.id.avatar6, 13);
        sViewsWithIds.put(R.id.avatar7, 14);
        sViewsWithIds.put(R.id.avatar8, 15);
        sViewsWithIds.put(R.id.avatar9, 16);
        sViewsWithIds.put(R.id.statusText, 17);
        sViewsWithIds.put(R.id.frameLayout, 18);
        sViewsWithIds.put(R.id.avatar10, 19);
        sViewsWithIds.put(R.id.avatar11, 20);
        sViewsWithIds.put(R.id.iconImage, 21);
        sViewsWithIds.put(R.id.extraLayout1, 22);
        sViewsWithIds.put(R.id.extraLayout2, 23);
        sViewsWithIds.put(R.id.extraText1, 24);
        sViewsWithIds.put(R.id.extraText2, 25);
        sViewsWithIds.put(R.id.nameText, 26);
        sViewsWithIds.put(R.id.timerText, 27);
    }

    public final RelativeLayout mboundView0;
    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public CallActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is one more than the highest slot, 27; a smaller size would put that slot past the
        // array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public CallActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are slots 1 to 27 in order; for example R.id.loadingIndicator is 4, so
        // bindings[4] becomes the AVLoadingIndicatorView passed fourth.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (AVLoadingIndicatorView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (RippleBackground) bindings[6]
                , (ImageView) bindings[7]
                , (CircleImageView) bindings[8]
                , (CircleImageView) bindings[9]
                , (CircleImageView) bindings[10]
                , (CircleImageView) bindings[11]
                , (CircleImageView) bindings[12]
                , (CircleImageView) bindings[13]
                , (CircleImageView) bindings[14]
                , (CircleImageView) bindings[15]
                , (CircleImageView) bindings[16]
                , (TextView) bindings[17]
                , (FrameLayout) bindings[18]
                , (CircleImageView) bindings[19]
                , (CircleImageView) bindings[20]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views, so running bindings only clears the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0L;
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
            // Written under the same lock that executeBindings clears it under, so the two do not
            // interleave; requestRebind then asks the library for another run.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so a caller setting a variable on this binding gets false
        // and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, and this returns false so no field
        // change marks the binding dirty.
        return false;
    }
}
