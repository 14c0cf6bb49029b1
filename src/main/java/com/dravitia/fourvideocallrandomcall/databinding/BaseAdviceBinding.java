/*
 * Holds typed references to the advice screen's views and to its included header binding. They are
 * filled once by the constructor from the slots a subclass has already resolved. The binding
 * component, root view and local field count go straight to ViewDataBinding.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAdviceBinding extends ViewDataBinding {
    public final RelativeLayout bannerAdContainer1;
    /**
     * This is the binding of the included header layout rather than a view; AdviceBinding
     * invalidates it, checks it and executes it alongside itself.
     */
    public final HeaderBackBinding adviceHeaderBinding;
    public final ImageView imgBannerFour;
    public final ImageView imgBannerTwo;
    public final ImageView imgFree;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout nativeAdContainerOne;

    public BaseAdviceBinding(Object registry, View rootView, int localFieldCount, RelativeLayout bannerAdContainer, RelativeLayout bannerAdContainer1, HeaderBackBinding adviceHeaderBinding,
                      ImageView imgBannerFour, ImageView imgBannerTwo, ImageView imgFree, FrameLayout nativeAdContainer, FrameLayout nativeAdContainerOne) {
        super(registry, rootView, localFieldCount);
        this.bannerAdContainer1 = bannerAdContainer1;
        this.adviceHeaderBinding = adviceHeaderBinding;
        this.imgBannerFour = imgBannerFour;
        this.imgBannerTwo = imgBannerTwo;
        this.imgFree = imgFree;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdContainerOne = nativeAdContainerOne;
    }
}
