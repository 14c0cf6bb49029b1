/*
 * Gives the views of a start screen typed final fields, filled once by the constructor from views
 * that LiveRoomsBindingImpl casts out of its mapped binding array. The view set is fixed at
 * construction, so adding or changing a field means editing both this constructor and that
 * subclass's argument list in the same order. Several fields carry names unlike the layout ids
 * they come from, and the field comments record which slot fills each one.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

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
import com.dravitia.fourvideocallrandomcall.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStartBinding extends ViewDataBinding {

    /**
     * Set from FLJoinRoom (slot 8), while liveLayout comes from LLLive (slot 2).
     */
    public final FrameLayout joinRoomLayout;
    public final LinearLayout liveLayout;
    /**
     * The three buttons come from btnCallAdvice, btnLiveChating and btnLiveDating (slots 16, 17
     * and 15), so the subclass lists slot 16 before slot 15 to match this order.
     */
    public final LinearLayout callAdviceButton;
    public final LinearLayout liveChatButton;
    public final LinearLayout liveDatingButton;
    public final ImageView imgBannerFour;
    public final ImageView imgBannerOne;
    public final ImageView imgBannerThree;
    public final ImageView imgBannerTwo;
    /**
     * Set from the view with id imgBannersevrn (slot 26). The other four banner images come from
     * ids that match their field names.
     */
    public final ImageView imgBannerSeven;
    public final LinearLayout moreLayout;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout nativeAdContainer1;
    public final FrameLayout nativeAdContainer2;
    /**
     * Set from the view with id pro, which LiveRoomsBindingImpl puts in slot 33. proLayout below
     * comes from propro in slot 30.
     */
    public final CircleImageView profileImage;
    /**
     * Set from progress_barr (slot 5) in LiveRoomsBindingImpl.
     */
    public final ProgressBar loadingView;
    public final RelativeLayout proLayout;
    /**
     * Set from recyclerView_rooms (slot 4), while bannerRecycler gets recyclerView_roomsvideo
     * (slot 11). Both are RecyclerView, so only their argument positions keep them apart.
     */
    public final RecyclerView liveUsersRecycler;
    public final RecyclerView bannerRecycler;
    public final TextView noLiveUsersView;
    public final TextView coinsText;
    public final TextView liveCountText;
    /**
     * Set from txtjoinlist (slot 13), the only ShimmerTextView. liveCountText comes from
     * txtjoincount (slot 12) and noLiveUsersView from txtNoRecordFound (slot 6).
     */
    public final ShimmerTextView shimmerText;
    /**
     * Set from relreciveduser (slot 3), and bannerLayout from relreciveduservideo (slot 10), the
     * same pairing as the two recyclers.
     */
    public final RelativeLayout liveUsersLayout;
    public final RelativeLayout bannerLayout;

    /**
     * Only 25 of the 33 views get a field. The other eight (coinnn, crvidd, crvidd1, dd, the three
     * lottie views and nestscrooo) are accepted and dropped, so this
     * binding cannot reach them. The order must match the subclass's casts. There are long runs of
     * one type here (five LinearLayouts, five ImageViews, three FrameLayouts, two RecyclerViews),
     * so a swapped pair compiles and silently shows the wrong view.
     */
    public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout joinRoomLayout, LinearLayout liveLayout, LinearLayout callAdviceButton, LinearLayout liveChatButton
            , LinearLayout liveDatingButton, ImageView coinnn, CardView crvidd, LinearLayout crvidd1, LinearLayout dd
            , ImageView imgBannerFour, ImageView imgBannerOne, ImageView imgBannerThree, ImageView imgBannerTwo, ImageView imgBannerSeven
            , LinearLayout moreLayout, LottieAnimationView lottieview, LottieAnimationView lottieview1, LottieAnimationView lottieview2
            , FrameLayout nativeAdContainer, FrameLayout nativeAdContainer1, FrameLayout nativeAdContainer2, NestedScrollView nestscrooo
            , CircleImageView proImage, ProgressBar progressBar, RelativeLayout proLayout, RecyclerView roomsRecyclerView
            , RecyclerView roomsVideoRecyclerView, RelativeLayout relreciveduser, RelativeLayout relreciveduservideo, TextView noRecordText
            , TextView coinsText, TextView joinCountText, ShimmerTextView joinListText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinRoomLayout = joinRoomLayout;
        this.liveLayout = liveLayout;
        this.callAdviceButton = callAdviceButton;
        this.liveChatButton = liveChatButton;
        this.liveDatingButton = liveDatingButton;
        this.imgBannerFour = imgBannerFour;
        this.imgBannerOne = imgBannerOne;
        this.imgBannerThree = imgBannerThree;
        this.imgBannerTwo = imgBannerTwo;
        this.imgBannerSeven = imgBannerSeven;
        this.moreLayout = moreLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdContainer1 = nativeAdContainer1;
        this.nativeAdContainer2 = nativeAdContainer2;
        this.profileImage = proImage;
        this.loadingView = progressBar;
        this.proLayout = proLayout;
        this.liveUsersRecycler = roomsRecyclerView;
        this.bannerRecycler = roomsVideoRecyclerView;
        this.noLiveUsersView = noRecordText;
        this.coinsText = coinsText;
        this.liveCountText = joinCountText;
        this.shimmerText = joinListText;
        this.liveUsersLayout = relreciveduser;
        this.bannerLayout = relreciveduservideo;
    }

}
