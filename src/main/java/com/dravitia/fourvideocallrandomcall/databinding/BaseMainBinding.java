/*
 * Stores typed references to the views of the main profile and call screen. A subclass resolves
 * each view from the layout and passes it in through one long constructor, which assigns views to
 * public final fields with names of their own. Callers then reach the tab bar, view pager, profile
 * texts, call buttons and wait screen through these fields instead of looking views up by id.
 * Views are matched purely by parameter position, so adding or reordering a parameter means
 * changing the subclass call in exactly the same order.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseMainBinding extends ViewDataBinding {
    public final RelativeLayout mainContainer;
    /**
     * Filled from the parameter minn; the similarly named minnText below comes from txtminn, a
     * different view.
     */
    public final TextView minnCountText;
    /**
     * Filled from the RLMainWait parameter, a ConstraintLayout despite the RL prefix.
     */
    public final ConstraintLayout waitContainer;
    public final View imageTabIndicator;
    public final View videoTabIndicator;
    public final CircleImageView roomImage;
    public final LinearLayout imageContainer;
    public final LinearLayout videoTabButton;
    public final AppCompatImageView endCallButton;
    public final ImageView backButton;
    public final FrameLayout callNowButton;
    public final ImageView favButton;
    public final ImageView flagImage;
    public final FrameLayout joinNowButton;
    public final ImageView onlineIcon;
    public final CircleImageView profileImage;
    public final CircleImageView profileGifImage;
    public final ImageView tabImageIcon;
    public final ImageView videoTabIcon;
    public final ImageView unfavButton;
    public final FrameLayout videoCallNowButton;
    /**
     * Filled from the parameter spelled ingHart.
     */
    public final ImageView heartImage;
    public final LinearLayout broadcastNotLayout;
    public final ProgressBar loadingProgress;
    public final FrameLayout tabContainer;
    public final TabLayout tabLayout;
    /**
     * Filled from the txtContact parameter.
     */
    public final TextView profileSubtitleText;
    public final TextView profileAgeText;
    public final TextView profileCountryText;
    public final TextView profileNameText;
    public final TextView minnText;
    public final TextView onlineText;
    /**
     * Filled from txtonlinell, which is a LinearLayout, not a TextView.
     */
    public final LinearLayout onlineLayout;
    public final ViewPager viewPager;

    /**
     * Each argument is matched by position only, so the subclass call must list its casts in this
     * order. For example MainBinding passes slot 7 first, so the R.id.ImgRoom view ends up in
     * roomImage, and it passes slot 3 as the thirteenth argument, which becomes backButton.
     */
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ImgRoom, LinearLayout LL, LinearLayout LLImage, LinearLayout LLRoom,
                              LinearLayout LLVideo, RelativeLayout RLMainContainer, ConstraintLayout RLMainWait, View ViewImage, View ViewVideo, AVLoadingIndicatorView avi,
                              AppCompatImageView btnCallEnd, ImageView imageView4, ImageView backButton, FrameLayout imgCallNow, ImageView imgFav, ImageView imgFlag,
                              FrameLayout imgJoinNow, ImageView imgOnline, CircleImageView imgProfile, CircleImageView imgProfileGIF, ImageView imgTabImage, ImageView imgTabVideo,
                              ImageView imgUnfav, FrameLayout imgVideoCallNow, ImageView ingHart, LinearLayout layoutToolbar, LinearLayout linearLayout3,
                              LinearLayout linearLayout4, LinearLayout llbrodcastnot, TextView minn, ProgressBar progressBar, FrameLayout tab, TabLayout tabLayout, TextView textView,
                              TextView textView2, TextView txtContact, TextView txtProfileAge, TextView txtProfileCountry, TextView txtProfileName, TextView txtminn, TextView txtonline,
                              LinearLayout txtonlinell, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomImage = ImgRoom;
        this.imageContainer = LLImage;
        this.videoTabButton = LLVideo;
        this.mainContainer = RLMainContainer;
        this.waitContainer = RLMainWait;
        this.imageTabIndicator = ViewImage;
        this.videoTabIndicator = ViewVideo;
        this.endCallButton = btnCallEnd;
        this.backButton = backButton;
        // callNowButton, joinNowButton and videoCallNowButton are FrameLayouts even though their
        // parameter names start with img, so code that uses them must treat them as FrameLayouts.
        this.callNowButton = imgCallNow;
        this.favButton = imgFav;
        this.flagImage = imgFlag;
        this.joinNowButton = imgJoinNow;
        this.onlineIcon = imgOnline;
        this.profileImage = imgProfile;
        this.profileGifImage = imgProfileGIF;
        this.tabImageIcon = imgTabImage;
        this.videoTabIcon = imgTabVideo;
        this.unfavButton = imgUnfav;
        this.videoCallNowButton = imgVideoCallNow;
        this.heartImage = ingHart;
        this.broadcastNotLayout = llbrodcastnot;
        this.minnCountText = minn;
        this.loadingProgress = progressBar;
        this.tabContainer = tab;
        this.tabLayout = tabLayout;
        this.profileSubtitleText = txtContact;
        this.profileAgeText = txtProfileAge;
        this.profileCountryText = txtProfileCountry;
        this.profileNameText = txtProfileName;
        this.minnText = txtminn;
        this.onlineText = txtonline;
        this.onlineLayout = txtonlinell;
        this.viewPager = viewpager;
    }
}
