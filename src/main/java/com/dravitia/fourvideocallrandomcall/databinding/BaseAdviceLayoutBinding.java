/*
 * Base for AdContainerBinding that keeps the included header binding and three views as final
 * fields set by the constructor.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAdviceLayoutBinding extends ViewDataBinding {
    public final RelativeLayout mainLayout;
    public final HeaderBackBinding adviceHeader;
    public final ImageView imgIcon;
    public final FrameLayout frameMask;

    public BaseAdviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mainLayout, RelativeLayout mainLayout1, HeaderBackBinding adviceHeader, ImageView imgIcon, FrameLayout frameMask) {
        super(_bindingComponent, _root, _localFieldCount);
        // mainLayout comes from mainLayout1, the second RelativeLayout argument;
        // AdContainerBinding passes bannerAdContainer1 there.
        this.mainLayout = mainLayout1;
        this.adviceHeader = adviceHeader;
        this.imgIcon = imgIcon;
        this.frameMask = frameMask;
    }

}
