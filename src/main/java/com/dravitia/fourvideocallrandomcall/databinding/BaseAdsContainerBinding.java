/*
 * Keeps an included header binding and four views of an ads container as final fields, set once in
 * the constructor.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAdsContainerBinding extends ViewDataBinding {
    public final RelativeLayout topLayout;
    public final HeaderBackBinding adviceHeader;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final FrameLayout frameRoot;

    public BaseAdsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout topLayout, RelativeLayout topLayout1, HeaderBackBinding adviceHeader, ImageView imageOne
        , ImageView imageTwo, FrameLayout frameRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        // topLayout is assigned from topLayout1, the second RelativeLayout argument, so callers
        // must pass the wanted layout in that position.
        this.topLayout = topLayout1;
        this.adviceHeader = adviceHeader;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.frameRoot = frameRoot;
    }

}
