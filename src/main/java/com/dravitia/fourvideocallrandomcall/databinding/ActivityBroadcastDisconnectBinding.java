/*
 * Holds typed references to the views of one layout, filled once by a subclass through the
 * constructor. All seven views passed in are kept, and the parameter called extraImage is stored
 * as btnClose. Both LinearLayouts share a type, as do both ImageViews, so passing either pair in
 * swapped order still compiles and binds the wrong view.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBroadcastDisconnectBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;
    public final TextView subtitleText;

    public final LinearLayout containerLayout;
    public final LinearLayout detailsLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ImageView btnClose;

    public ActivityBroadcastDisconnectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout containerLayout, LinearLayout detailsLayout, ImageView iconImage, TextView titleText
            , ImageView extraImage, CircleImageView avatarImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.btnClose = extraImage;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
    }

}
