/*
 * Keeps the home screen's views as final fields: a RelativeLayout named root, the included
 * header's own binding, four images and a native ad frame. All of them are assigned once in the
 * constructor.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {
    /**
     * HomeBinding fills this from the bannerAdContainer1 slot, not from the layout root.
     */
    public final RelativeLayout root;
    /**
     * Holds a nested binding object rather than a view, because the header is an included layout
     * with its own binding.
     */
    public final HeaderBackBinding adviceHeader;
  public final ImageView imgBannerEight;
  public final ImageView imgBannerFour;
  public final ImageView imgBannerTwo;
  public final ImageView imgFree;
  public final FrameLayout nativeAdContainer;


    /**
     * The argument order must match the super call in HomeBinding, which passes slots 7, 1, 6, 4,
     * 5, 2 and 3 in that order.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , HeaderBackBinding adviceHeader
        , ImageView imgBannerEight
        , ImageView imgBannerFour
        , ImageView imgBannerTwo
        , ImageView imgFree
        , FrameLayout nativeAdContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.adviceHeader = adviceHeader;
        this.imgBannerEight = imgBannerEight;
        this.imgBannerFour = imgBannerFour;
        this.imgBannerTwo = imgBannerTwo;
        this.imgFree = imgFree;
        this.nativeAdContainer = nativeAdContainer;
    }

}
