/*
 * Stores the three views of one gift row as public final fields: the coin text, the gift image and
 * the row's layout. A subclass finds the views and passes them in. The constructor forwards the
 * binding arguments to ViewDataBinding first, then keeps the views.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of one gift in the gift list (giftlist_item) under the names LiveActivity reads.
 */
public abstract class RoomItemBaseBinding extends ViewDataBinding {

    public final TextView giftCoinText;
    public final ImageView giftImage;
    public final LinearLayout giftItemLayout;

    public RoomItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView giftCoinText
            , ImageView giftImage
            , LinearLayout giftItemLayout) {
        // The super call must come first in Java, so the views are stored only after the base is
        // set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCoinText = giftCoinText;
        this.giftImage = giftImage;
        this.giftItemLayout = giftItemLayout;
    }
}
