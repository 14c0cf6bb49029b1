/*
 * Binds the live room layout's views to Java fields, with no layout variables or expressions. The
 * static table gives each view id a slot in the array that mapBindings fills. The second
 * constructor casts those slots in the order LiveRoomBinding's constructor expects, then tags the
 * root and calls invalidateAll(). The only binding state is mDirtyFlags: invalidateAll() sets it
 * and requests a rebind, executeBindings() clears it and hasPendingBindings() reads it, each under
 * the binding's own lock.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.broadcasting.ui.VideoGridContainer;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityLiveRoomBindingImpl extends LiveRoomBinding  {

    /**
     * Nothing is included, so mapBindings gets null and executeBindings() has no child bindings to
     * run.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is not listed here; the constructor reads it as the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending until executeBindings() clears it. invalidateAll() later sets 1.
     */
    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout mboundView0;

    // view id -> index in the bindings array
    static {
        // Slots run from 1 to 31 with no gaps. A new id needs the next free slot, a matching size
        // in mapBindings and a cast in the constructor below.
        sViewsWithIds.put(R.id.mVideoGridContainer, 1);
        sViewsWithIds.put(R.id.live_room_top_layout, 2);
        sViewsWithIds.put(R.id.live_name_space_layout, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.roomName, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.counter, 7);
        sViewsWithIds.put(R.id.chronometer, 8);
        sViewsWithIds.put(R.id.imgddd, 9);
        sViewsWithIds.put(R.id.RLMainWait, 10);
        sViewsWithIds.put(R.id.imgProfile, 11);
        sViewsWithIds.put(R.id.txtName, 12);
        sViewsWithIds.put(R.id.FLFinding, 13);
        sViewsWithIds.put(R.id.btnCallEnd1, 14);
        sViewsWithIds.put(R.id.rlfooter, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
        sViewsWithIds.put(R.id.recyclerviewmsg, 17);
        sViewsWithIds.put(R.id.bottom_container, 18);
        sViewsWithIds.put(R.id.chatt, 19);
        sViewsWithIds.put(R.id.imggift, 20);
        sViewsWithIds.put(R.id.imgBtnMakeCall, 21);
        sViewsWithIds.put(R.id.FlChatView, 22);
        sViewsWithIds.put(R.id.edtChat, 23);
        sViewsWithIds.put(R.id.ll, 24);
        sViewsWithIds.put(R.id.live_name_space_layouttt, 25);
        sViewsWithIds.put(R.id.imgg, 26);
        sViewsWithIds.put(R.id.txtcoindisplay, 27);
        sViewsWithIds.put(R.id.viewdd, 28);
        sViewsWithIds.put(R.id.tabs, 29);
        sViewsWithIds.put(R.id.tab, 30);
        sViewsWithIds.put(R.id.viewPagerr, 31);
    }

    /**
     * Maps the inflated tree into a 32-entry array, slots 0 through 31, then hands it to the array
     * constructor.
     */
    public ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data here, so running the bindings only marks them clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll() and executeBindings() use to
        // write them.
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
            // Any nonzero value counts as pending, so a single bit is enough.
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings(). The flag is set first so the pending
        // check already sees it.
        requestRebind();
    }

    /**
     * Each cast must match the real view type in its slot, or construction fails with a
     * ClassCastException. Slot 1 must be a VideoGridContainer and slot 14 an AppCompatImageView.
     */
    public ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: FLFinding (13) becomes frameOne and imgBtnMakeCall (21) becomes
        // callButton. imgProfile (11) becomes panelBroadcasterImage, txtName (12) becomes
        // panelBroadcasterName and txtcoindisplay (27) becomes coinText. btnCallEnd1 (14) and chatt (19) come fifth and
        // sixth, right after the two RelativeLayouts.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[22]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[18]
                , (AppCompatImageView) bindings[14]
                , (ImageView) bindings[19]
                , (Chronometer) bindings[8]
                , (TextView) bindings[7]
                , (EditText) bindings[23]
                , (CircleImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[21]
                , (CircleImageView) bindings[11]
                , (ImageView) bindings[9]
                , (ImageView) bindings[26]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[24]
                , (VideoGridContainer) bindings[1]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[17]
                , (ImageView) bindings[15]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[30]
                , (TabLayout) bindings[29]
                , (TextView) bindings[12]
                , (TextView) bindings[27]
                , (ViewPager) bindings[31]
                , (View) bindings[28]
                );
        // Slot 0 is cast to RelativeLayout and kept here, not in LiveRoomBinding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the tag this view carried in the inflated layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Runs last, after every field is set, and replaces the -1 start value with 1 before the
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this binding, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks the binding dirty.
        return false;
    }
}
