/*
 * Holds the views of a screen with banner and native ad areas as final fields. A subclass
 * constructor passes each view in once. The header is held as its own nested HeaderBackBinding
 * rather than as a plain view.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the advice banners screen (activity_advice_new), the included header among them.
 */
public abstract class BaseAdBannersBinding extends ViewDataBinding {

    public final RelativeLayout bannerAdContainer;
    public final RelativeLayout bannerAdContainer1;
    public final HeaderBackBinding adviceHeader;
    public final ImageView imgBannerEight;
    public final ImageView imgBannerFive;
    public final ImageView imgBannerSix;
    public final ImageView imgFree;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout nativeAdContainerOne;
    public final TextView txtJoinDownload;

    /**
     * Views arrive by position, so the argument order must match the fields; swapping two views of
     * the same type would compile and bind the wrong one.
     */
    public BaseAdBannersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout bannerAdContainer
            , RelativeLayout bannerAdContainer1
            , HeaderBackBinding adviceHeader
            , ImageView imgBannerEight
            , ImageView imgBannerFive
            , ImageView imgBannerSix
            , ImageView imgFree
            , FrameLayout nativeAdContainer
            , FrameLayout nativeAdContainerOne
            , TextView txtJoinDownload) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdContainer = bannerAdContainer;
        this.bannerAdContainer1 = bannerAdContainer1;
        this.adviceHeader = adviceHeader;
        this.imgBannerEight = imgBannerEight;
        this.imgBannerFive = imgBannerFive;
        this.imgBannerSix = imgBannerSix;
        this.imgFree = imgFree;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdContainerOne = nativeAdContainerOne;
        this.txtJoinDownload = txtJoinDownload;
    }
}
