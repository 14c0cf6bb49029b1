/*
 * Abstract base for an information screen binding. It keeps final references to the included
 * header, one banner container, two images and a native ad frame, all set from constructor
 * arguments.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InformationBinding extends ViewDataBinding {

    public final HeaderBackBinding adviceHeader;
    public final RelativeLayout bannerAdContainer;
    public final ImageView imgBannerSix;
    public final ImageView imgFree;
    public final android.widget.FrameLayout nativeAdContainer;
    /**
     * Only the second RelativeLayout argument is kept, as bannerAdContainer. HomeAltBinding passes
     * slot 7 first and slot 6 second, so the field holds the view whose id is bannerAdContainer1.
     */
    public InformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bannerAdContainerRoot, RelativeLayout bannerAdContainer, HeaderBackBinding adviceHeader,
        ImageView imgBannerSix, ImageView imgFree, android.widget.FrameLayout nativeAdContainer, TextView txtJoinLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdContainer = bannerAdContainer;
        this.adviceHeader = adviceHeader;
        this.imgBannerSix = imgBannerSix;
        this.imgFree = imgFree;
        this.nativeAdContainer = nativeAdContainer;
    }

}
