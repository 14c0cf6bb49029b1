/*
 * Abstract base that keeps the included header binding, an image and a frame from its constructor
 * arguments as public final fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InformationTwoBinding extends ViewDataBinding {

    public final HeaderBackBinding adviceHeader;
    public final FrameLayout frameContainer;
    public final ImageView imageView;

    /**
     * Used by FreeAdBinding: imgFree is stored as imageView and nativeAdContainer as
     * frameContainer.
     */
    public InformationTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bannerAdContainer, HeaderBackBinding adviceHeader, ImageView imgFree, FrameLayout nativeAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adviceHeader = adviceHeader;
        this.imageView = imgFree;
        this.frameContainer = nativeAdContainer;
    }
}
