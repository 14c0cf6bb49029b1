/*
 * Binds the live rooms start screen: a RelativeLayout root with thirty-three id-tagged views and
 * no included layouts or variables. The one-argument constructor has mapBindings fill a 34-slot
 * array, and the second casts every slot to its view type and passes all 33 non-root views to
 * ActivityStartBinding in that class's parameter order. Since nothing is bound, the dirty flag
 * only records whether a rebind has been requested since the last executeBindings.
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

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveRoomsBindingImpl extends ActivityStartBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The numbers are the array indexes the constructor reads, not the order of the superclass
        // parameters. Adding an id means raising the 34 passed to mapBindings and inserting its
        // cast at the matching parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestscrooo, 1);
        sViewsWithIds.put(R.id.LLLive, 2);
        sViewsWithIds.put(R.id.relreciveduser, 3);
        sViewsWithIds.put(R.id.recyclerView_rooms, 4);
        sViewsWithIds.put(R.id.progress_barr, 5);
        sViewsWithIds.put(R.id.txtNoRecordFound, 6);
        sViewsWithIds.put(R.id.llmore, 7);
        sViewsWithIds.put(R.id.FLJoinRoom, 8);
        sViewsWithIds.put(R.id.crvidd, 9);
        sViewsWithIds.put(R.id.relreciveduservideo, 10);
        sViewsWithIds.put(R.id.recyclerView_roomsvideo, 11);
        sViewsWithIds.put(R.id.txtjoincount, 12);
        sViewsWithIds.put(R.id.txtjoinlist, 13);
        sViewsWithIds.put(R.id.crvidd1, 14);
        sViewsWithIds.put(R.id.btnLiveDating, 15);
        sViewsWithIds.put(R.id.btnCallAdvice, 16);
        sViewsWithIds.put(R.id.btnLiveChating, 17);
        sViewsWithIds.put(R.id.lottieview, 18);
        sViewsWithIds.put(R.id.nativeAdContainer, 19);
        sViewsWithIds.put(R.id.imgBannerOne, 20);
        sViewsWithIds.put(R.id.imgBannerFour, 21);
        sViewsWithIds.put(R.id.lottieview2, 22);
        sViewsWithIds.put(R.id.nativeAdContainer2, 23);
        sViewsWithIds.put(R.id.imgBannerTwo, 24);
        sViewsWithIds.put(R.id.imgBannerThree, 25);
        sViewsWithIds.put(R.id.imgBannersevrn, 26);
        sViewsWithIds.put(R.id.lottieview1, 27);
        sViewsWithIds.put(R.id.nativeAdContainer1, 28);
        sViewsWithIds.put(R.id.dd, 29);
        sViewsWithIds.put(R.id.propro, 30);
        sViewsWithIds.put(R.id.coinnn, 31);
        sViewsWithIds.put(R.id.txtcoins, 32);
        sViewsWithIds.put(R.id.pro, 33);
    }

    // views
    public final RelativeLayout rootLayout;

    public LiveRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public LiveRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields. The casts follow ActivityStartBinding's
        // parameter list, so slot numbers jump around; for example, slot 33 (id pro) fills the
        // profile image position and slot 30 (propro) the proLayout one. A cast that names the
        // wrong slot but the right type compiles and binds the wrong view, while a wrong type
        // fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[15]
                , (ImageView) bindings[31]
                , (CardView) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[29]
                , (ImageView) bindings[21]
                , (ImageView) bindings[20]
                , (ImageView) bindings[25]
                , (ImageView) bindings[24]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[7]
                , (LottieAnimationView) bindings[18]
                , (LottieAnimationView) bindings[27]
                , (LottieAnimationView) bindings[22]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[28]
                , (FrameLayout) bindings[23]
                , (NestedScrollView) bindings[1]
                , (CircleImageView) bindings[33]
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[30]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[32]
                , (TextView) bindings[12]
                , (ShimmerTextView) bindings[13]
        );
        // Slot 0 is the root itself, which the superclass takes no parameter for, so this class
        // keeps its own field for it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // There is no setContainedBinding(...) call before setRootTag(root) because this layout has no included binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending, and the value is only ever compared
                // with zero. When this runs from the constructor, it replaces the all-ones value
                // that the field initializer wrote right after super returned.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the entire rebind.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, since this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
