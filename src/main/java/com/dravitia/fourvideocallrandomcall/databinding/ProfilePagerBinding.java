/*
 * Binds the profile pager screen. Eleven ids are mapped into slots 1 to 11 of a 12-slot array,
 * with slot 0 holding the root LinearLayout. The constructor casts each slot to its widget type,
 * including a ViewPager2 and a circular profile image, before passing them to ViewPagerBinding. No
 * variables are declared, so the rebind cycle only sets and clears a single dirty flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravitia.fourvideocallrandomcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfilePagerBinding extends ViewPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.profilePager, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtProfileName, 3);
        sViewsWithIds.put(R.id.txtProfileDetail, 4);
        sViewsWithIds.put(R.id.imgCallNow, 5);
        sViewsWithIds.put(R.id.imgJoinNow, 6);
        sViewsWithIds.put(R.id.layoutToolbar, 7);
        sViewsWithIds.put(R.id.img_back, 8);
        sViewsWithIds.put(R.id.CountryName, 9);
        sViewsWithIds.put(R.id.ImgRoom, 10);
        // The highest slot is 11, which is why the constructor asks mapBindings for 12 entries.
        sViewsWithIds.put(R.id.FlBannerAds, 11);
    }

    public ProfilePagerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ProfilePagerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass order starts with slot 9 (CountryName, a TextView), then slot 11
        // (FlBannerAds, a FrameLayout) and slot 10 (ImgRoom). Slots 5 and 6 (imgCallNow,
        // imgJoinNow) are cast to ImageView here, while MainBinding casts views with the same ids
        // to FrameLayout.
        super(dataBindingComponent, root, 0, (TextView) bindings[9], (FrameLayout) bindings[11], (ImageView) bindings[10], (ImageView) bindings[8],
                (ImageView) bindings[5], (ImageView) bindings[6], (CircleImageView) bindings[2],
                (RelativeLayout) bindings[7], (ViewPager2) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass; hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id with false because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
