/*
 * Binds the main profile and call screen layout, which declares no variables. A table of 43 ids
 * places views into slots 1 to 43, and mapBindings fills a 44-entry array with the root
 * FrameLayout in slot 0. The constructor casts each slot and passes it to BaseMainBinding in that
 * class's parameter order. After construction the binding tracks only one dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it because there is
 * nothing to evaluate.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravitia.fourvideocallrandomcall.R;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainBinding extends BaseMainBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here are the indexes read back in the constructor; changing one means
     * changing the matching cast there as well.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.RLMainContainer, 1);
        sViewsWithIds.put(R.id.layoutToolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txtonlinell, 4);
        sViewsWithIds.put(R.id.imgOnline, 5);
        sViewsWithIds.put(R.id.txtonline, 6);
        sViewsWithIds.put(R.id.ImgRoom, 7);
        sViewsWithIds.put(R.id.txtProfileName, 8);
        sViewsWithIds.put(R.id.txtContact, 9);
        sViewsWithIds.put(R.id.LL, 10);
        sViewsWithIds.put(R.id.txtProfileAge, 11);
        sViewsWithIds.put(R.id.minn, 12);
        sViewsWithIds.put(R.id.imgFlag, 13);
        sViewsWithIds.put(R.id.txtProfileCountry, 14);
        sViewsWithIds.put(R.id.llbrodcastnot, 15);
        sViewsWithIds.put(R.id.LLRoom, 16);
        sViewsWithIds.put(R.id.txtminn, 17);
        sViewsWithIds.put(R.id.img_fav, 18);
        sViewsWithIds.put(R.id.img_unfav, 19);
        sViewsWithIds.put(R.id.LLImage, 20);
        sViewsWithIds.put(R.id.imgTabImage, 21);
        sViewsWithIds.put(R.id.ViewImage, 22);
        sViewsWithIds.put(R.id.LLVideo, 23);
        sViewsWithIds.put(R.id.imgTabVideo, 24);
        sViewsWithIds.put(R.id.ViewVideo, 25);
        sViewsWithIds.put(R.id.tab, 26);
        sViewsWithIds.put(R.id.tabLayout, 27);
        sViewsWithIds.put(R.id.viewpager, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.imgVideoCallNow, 30);
        sViewsWithIds.put(R.id.imageView4, 31);
        sViewsWithIds.put(R.id.imgJoinNow, 32);
        sViewsWithIds.put(R.id.RLMainWait, 33);
        sViewsWithIds.put(R.id.textView, 34);
        sViewsWithIds.put(R.id.linearLayout3, 35);
        sViewsWithIds.put(R.id.imgProfile, 36);
        sViewsWithIds.put(R.id.imgProfileGIF, 37);
        sViewsWithIds.put(R.id.imgCallNow, 38);
        sViewsWithIds.put(R.id.ingHart, 39);
        sViewsWithIds.put(R.id.linearLayout4, 40);
        sViewsWithIds.put(R.id.textView2, 41);
        sViewsWithIds.put(R.id.avi, 42);
        sViewsWithIds.put(R.id.btnCallEnd, 43);
    }

    public MainBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 44 is one more than the highest slot, 43, so every id fits and slot 0 stays free for the
        // root.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    public MainBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // The cast list is in BaseMainBinding parameter order, so the slot numbers jump around.
        // Slot 7 (R.id.ImgRoom) comes first as a CircleImageView, slot 1 (RLMainContainer) comes
        // sixth as a RelativeLayout, and slot 3 (img_back) goes in as backButton. A wrong cast
        // type here fails with ClassCastException at construction time.
        super(dataBindingComponent, root, 0, (CircleImageView) objArr[7], (LinearLayout) objArr[10], (LinearLayout) objArr[20], (LinearLayout) objArr[16], (LinearLayout) objArr[23], (RelativeLayout) objArr[1], (ConstraintLayout) objArr[33], (View) objArr[22], (View) objArr[25], (AVLoadingIndicatorView) objArr[42], (AppCompatImageView) objArr[43], (ImageView) objArr[31], (ImageView) objArr[3], (FrameLayout) objArr[38], (ImageView) objArr[18], (ImageView) objArr[13], (FrameLayout) objArr[32], (ImageView) objArr[5], (CircleImageView) objArr[36], (CircleImageView) objArr[37], (ImageView) objArr[21], (ImageView) objArr[24], (ImageView) objArr[19], (FrameLayout) objArr[30], (ImageView) objArr[39], (LinearLayout) objArr[2], (LinearLayout) objArr[35], (LinearLayout) objArr[40], (LinearLayout) objArr[15], (TextView) objArr[12], (ProgressBar) objArr[29], (FrameLayout) objArr[26], (TabLayout) objArr[27], (TextView) objArr[34], (TextView) objArr[41], (TextView) objArr[9], (TextView) objArr[11], (TextView) objArr[14], (TextView) objArr[8], (TextView) objArr[17], (TextView) objArr[6], (LinearLayout) objArr[4], (ViewPager) objArr[28]);
        // Starts with every bit set; invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
        // Clears the root's plain tag once it is held in rootLayout; setRootTag then records this
        // binding on root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // Called after the lock is released; it schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
