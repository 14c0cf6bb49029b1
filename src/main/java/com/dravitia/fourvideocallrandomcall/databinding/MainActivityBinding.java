/*
 * Declares typed fields for a call screen with an included header binding, filled once from
 * positional constructor arguments supplied by CallActivityBindingImpl. Thirteen arguments come in
 * and eleven are kept, with bannerAdContainer and rlAd dropped. bannerAdContainer and
 * bannerAdContainer1 are adjacent RelativeLayouts, as are callSlider and callSlider1 and the five
 * ImageViews, so a swapped pair compiles and binds the wrong view.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.ios.IosSlider;
import com.dravitia.fourvideocallrandomcall.shimmer.ShimmerTextView;

public abstract class MainActivityBinding extends ViewDataBinding {

    public final RelativeLayout bannerAdContainer1;
    public final IosSlider callSlider;
    public final IosSlider callSlider1;
    public final ImageView imgFree;
    public final ImageView imgBannerFour;
    public final ImageView imgBannerOne;
    public final ImageView imgBannerThree;
    public final ImageView imgBannerTwo;
    public final FrameLayout nativeAdContainer;

    public final ShimmerTextView shimmerText1;

    /**
     * Holds the binding of the included advice_header layout, taken from slot 1 in
     * CallActivityBindingImpl, which registers it with setContainedBinding and forwards
     * invalidation and execution to it.
     */
    public final HeaderBackBinding adviceHeader;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout bannerAdContainer, RelativeLayout bannerAdContainer1, IosSlider callSlider, IosSlider callSlider1
            , HeaderBackBinding adviceHeader, ImageView imgFree, ImageView imgBannerFour, ImageView imgBannerOne, ImageView imgBannerThree
            , ImageView imgBannerTwo, FrameLayout nativeAdContainer, RelativeLayout rlAd, ShimmerTextView shimmerText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdContainer1 = bannerAdContainer1;
        this.callSlider = callSlider;
        this.callSlider1 = callSlider1;
        this.adviceHeader = adviceHeader;
        this.imgFree = imgFree;
        this.imgBannerFour = imgBannerFour;
        this.imgBannerOne = imgBannerOne;
        this.imgBannerThree = imgBannerThree;
        this.imgBannerTwo = imgBannerTwo;
        this.nativeAdContainer = nativeAdContainer;
        this.shimmerText1 = shimmerText1;
    }

}
