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

/**
 * Abstract holder for the main screen's views; the subclass maps the slots and implements the
 * binding.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
    public final RelativeLayout RLMainContainer;
    public final TextView minn;
    public final ConstraintLayout RLMainWait;
    public final View ViewImage;
    public final View ViewVideo;
    public final CircleImageView ImgRoom;
    public final LinearLayout LLImage;
    public final LinearLayout LLVideo;
    public final AppCompatImageView btnCallEnd;
    public final ImageView img_back;
    public final FrameLayout imgCallNow;
    public final ImageView imgFav;
    public final ImageView imgFlag;
    public final FrameLayout imgJoinNow;
    public final ImageView imgOnline;
    public final CircleImageView imgProfile;
    public final CircleImageView imgProfileGIF;
    public final ImageView imgTabImage;
    public final ImageView imgTabVideo;
    public final ImageView imgUnfav;
    public final FrameLayout imgVideoCallNow;
    public final ImageView ingHart;
    public final LinearLayout llbrodcastnot;
    public final ProgressBar progressBar;
    public final FrameLayout tab;
    public final TabLayout tabLayout;
    public final TextView txtContact;
    public final TextView txtProfileAge;
    public final TextView txtProfileCountry;
    public final TextView txtProfileName;
    public final TextView txtminn;
    public final TextView txtonline;
    public final LinearLayout txtonlinell;
    public final ViewPager viewpager;

    /**
     * Several parameters are accepted but not stored: LL, LLRoom, avi, imageView4, layoutToolbar,
     * linearLayout3, linearLayout4, textView and textView2. Those views are still inflated and
     * mapped in the subclass, but this class exposes no fields for them.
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
        this.ImgRoom = ImgRoom;
        this.LLImage = LLImage;
        this.LLVideo = LLVideo;
        this.RLMainContainer = RLMainContainer;
        this.RLMainWait = RLMainWait;
        this.ViewImage = ViewImage;
        this.ViewVideo = ViewVideo;
        this.btnCallEnd = btnCallEnd;
        // The field is named img_back even though the parameter is backButton; code outside this
        // class refers to the field name.
        this.img_back = backButton;
        this.imgCallNow = imgCallNow;
        this.imgFav = imgFav;
        this.imgFlag = imgFlag;
        this.imgJoinNow = imgJoinNow;
        this.imgOnline = imgOnline;
        this.imgProfile = imgProfile;
        this.imgProfileGIF = imgProfileGIF;
        this.imgTabImage = imgTabImage;
        this.imgTabVideo = imgTabVideo;
        this.imgUnfav = imgUnfav;
        this.imgVideoCallNow = imgVideoCallNow;
        this.ingHart = ingHart;
        this.llbrodcastnot = llbrodcastnot;
        this.minn = minn;
        this.progressBar = progressBar;
        this.tab = tab;
        this.tabLayout = tabLayout;
        this.txtContact = txtContact;
        this.txtProfileAge = txtProfileAge;
        this.txtProfileCountry = txtProfileCountry;
        this.txtProfileName = txtProfileName;
        this.txtminn = txtminn;
        this.txtonline = txtonline;
        this.txtonlinell = txtonlinell;
        this.viewpager = viewpager;
    }
}
