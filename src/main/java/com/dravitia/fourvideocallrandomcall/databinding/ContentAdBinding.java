/*
 * Keeps final references to a content ad screen's views: a banner container, an included header
 * binding, four images, two native ad frames and a text view. The constructor takes ten views in a
 * fixed order and copies nine of them into fields. The subclass VideoCallAdBinding supplies them
 * from the slots that mapBindings resolved.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

public abstract class ContentAdBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout bannerAdContainer1;
    @androidx.annotation.NonNull
    public final com.dravitia.fourvideocallrandomcall.databinding.HeaderBackBinding adviceHeader;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBannerEight;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBannerFour;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgBannerTwo;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgFree;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout nativeAdContainer;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout nativeAdContainerOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView txtJoinDownload;


    /**
     * The four ImageView parameters are matched by position. VideoCallAdBinding passes
     * bindings[7], [4], [6] and [2] in that order, which sets imgBannerEight, imgBannerFour,
     * imgBannerTwo and imgFree respectively.
     */
    public ContentAdBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout bannerAdContainer
        , android.widget.RelativeLayout bannerAdContainer1
        , com.dravitia.fourvideocallrandomcall.databinding.HeaderBackBinding adviceHeader
        , android.widget.ImageView imgBannerEight
        , android.widget.ImageView imgBannerFour
        , android.widget.ImageView imgBannerTwo
        , android.widget.ImageView imgFree
        , android.widget.FrameLayout nativeAdContainer
        , android.widget.FrameLayout nativeAdContainerOne
        , android.widget.TextView txtJoinDownload
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdContainer1 = bannerAdContainer1;
        this.adviceHeader = adviceHeader;
        this.imgBannerEight = imgBannerEight;
        this.imgBannerFour = imgBannerFour;
        this.imgBannerTwo = imgBannerTwo;
        this.imgFree = imgFree;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdContainerOne = nativeAdContainerOne;
        this.txtJoinDownload = txtJoinDownload;
    }

}
