/*
 * Holds a room list item's two ad frames, its ad loader layout, back image and detail layout,
 * copied once from the views a subclass passes in.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRoomItemBinding extends ViewDataBinding {
    public final FrameLayout fLAds;
    public final FrameLayout fLAdsBtn;
    public final ImageView imgRoomBack;
    public final LinearLayout lLAdsLoader;
    public final LinearLayout roomItemDetail;

    public BaseRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout recommendedContainer, FrameLayout fLAdsBtn, ImageView imgRoomBack, LinearLayout lLAdsLoader, LinearLayout roomItemDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        // fLAds is filled from the parameter named recommendedContainer; callers reach that view
        // only through this field name.
        this.fLAds = recommendedContainer;
        this.fLAdsBtn = fLAdsBtn;
        this.imgRoomBack = imgRoomBack;
        this.lLAdsLoader = lLAdsLoader;
        this.roomItemDetail = roomItemDetail;
    }
}
