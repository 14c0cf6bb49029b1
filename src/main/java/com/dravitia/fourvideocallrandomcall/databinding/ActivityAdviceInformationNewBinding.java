/*
 * Abstract base holding typed references to the views of an advice information layout: an included
 * header binding, two banner containers, two images and a native ad frame. The subclass finds the
 * views and passes them in through the constructor, and each public final field is then fixed for
 * the binding's life.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdviceInformationNewBinding extends ViewDataBinding {

    public final HeaderBackBinding adviceHeader;
    public final RelativeLayout bannerAdContainer;
    public final RelativeLayout bannerAdContainer1;
    public final ImageView imgBannerEight;
    public final ImageView imgFree;
    public final android.widget.FrameLayout nativeAdContainer;
    /**
     * ActivityAdviceInformationNewBindingImpl passes bindings[7] as bannerAdContainer and bindings[6] as bannerAdContainer1.
     * Swapping parameters here would silently swap the two containers.
     */
    public ActivityAdviceInformationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bannerAdContainer, RelativeLayout bannerAdContainer1, HeaderBackBinding adviceHeader,
        ImageView imgBannerEight, ImageView imgFree, android.widget.FrameLayout nativeAdContainer, TextView txtJoinLive) {
        // Java runs the parent constructor before these assignments, so the fields are still null
        // while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdContainer = bannerAdContainer;
        this.bannerAdContainer1 = bannerAdContainer1;
        this.adviceHeader = adviceHeader;
        this.imgBannerEight = imgBannerEight;
        this.imgFree = imgFree;
        this.nativeAdContainer = nativeAdContainer;
    }

}
