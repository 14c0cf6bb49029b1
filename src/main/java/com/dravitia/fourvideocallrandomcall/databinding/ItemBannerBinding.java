/*
 * Base binding that holds one ImageView, progressImage, set once in the constructor;
 * ProgressLayoutBinding fills it.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {
    public final ImageView progressImage;

    public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView progressImage, RelativeLayout progressBare) {
        super(_bindingComponent, _root, _localFieldCount);
        // ProgressLayoutBinding passes linerar (slot 2) here.
        this.progressImage = progressImage;
    }

}
