/*
 * Abstract base for another information screen binding, keeping final references to the included
 * header, a banner container, banner and icon images and a native ad frame.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InformationOneBinding extends ViewDataBinding {

    public final HeaderBackBinding adviceHeader;
    public final RelativeLayout bannerAdContainer;
    public final ImageView imgBanner;
    public final ImageView imgIcon;
    public final android.widget.FrameLayout nativeAdContainer;
    /**
     * Only the second RelativeLayout argument is stored, as bannerAdContainer. All fields are
     * final, so each is fixed here once the parent constructor returns.
     */
    public InformationOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bannerAdContainerRoot, RelativeLayout bannerAdContainer, HeaderBackBinding adviceHeader,
        ImageView imgBanner, ImageView imgIcon, android.widget.FrameLayout nativeAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdContainer = bannerAdContainer;
        this.adviceHeader = adviceHeader;
        this.imgBanner = imgBanner;
        this.imgIcon = imgIcon;
        this.nativeAdContainer = nativeAdContainer;
    }

}
