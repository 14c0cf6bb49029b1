/*
 * Keeps the close button and pack list of a pack dialog in typed fields. The LinearLayout passed
 * as ll is accepted but not stored, and PackListBindingImpl supplies all three views.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogProfileBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final RecyclerView packList;

    public DialogProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView closeImage, LinearLayout ll, RecyclerView packList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeImage;
        this.packList = packList;
    }

}
