/*
 * Holds final references to a header binding, three images and two frame containers. Each is set
 * once by the constructor from views that a subclass such as VideoBannerBinding looks up. Nothing
 * in this class reads or changes them after that.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public abstract class BannerAdBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.dravitia.fourvideocallrandomcall.databinding.HeaderBackBinding adviceHeader;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBannerEight;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBannerFour;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgFree;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout nativeAdContainerOne;


    /**
     * Parameters of the same type, such as the two FrameLayouts or the three ImageViews, are
     * matched only by position. A caller that swaps them still compiles but fills the wrong
     * fields.
     */
    public BannerAdBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout bannerAdContainer
        , com.dravitia.fourvideocallrandomcall.databinding.HeaderBackBinding adviceHeader
        , android.widget.ImageView imgBannerEight
        , android.widget.ImageView imgBannerFour
        , android.widget.ImageView imgFree
        , android.widget.FrameLayout nativeAdContainer
        , android.widget.FrameLayout nativeAdContainerOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adviceHeader = adviceHeader;
        this.imgBannerEight = imgBannerEight;
        this.imgBannerFour = imgBannerFour;
        this.imgFree = imgFree;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdContainerOne = nativeAdContainerOne;
    }

}
