/*
 * Abstract base for a message-ad screen binding: the constructor keeps the included header
 * binding, a banner container, two images and a native-ad frame as public final fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMessageAdBinding extends ViewDataBinding {

    public final HeaderBackBinding adviceHeader;
    public final FrameLayout frameContainer;
    public final RelativeLayout layoutRoot;
    public final ImageView imageOne;
    public final ImageView imageTwo;

    /**
     * Each view is kept under a new name: bannerAdContainer1 as layoutRoot, imgBannerSix as
     * imageOne, imgFree as imageTwo and nativeAdContainer as frameContainer.
     */
    public BaseMessageAdBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bannerAdContainer, RelativeLayout bannerAdContainer1, HeaderBackBinding adviceHeader, ImageView imgBannerSix, ImageView imgFree, FrameLayout nativeAdContainer, TextView txtMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = bannerAdContainer1;
        this.adviceHeader = adviceHeader;
        this.imageOne = imgBannerSix;
        this.imageTwo = imgFree;
        this.frameContainer = nativeAdContainer;
    }
}
