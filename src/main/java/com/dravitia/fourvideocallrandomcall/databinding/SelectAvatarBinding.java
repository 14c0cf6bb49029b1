package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Field names differ from the ids. linearLayout is llNext, textFrame is lltext and nativeAdFrame
 * is nativeAdContainer.
 */
public abstract class SelectAvatarBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ImageView freeImage;
    public final LinearLayout linearLayout;
    public final FrameLayout textFrame;
    public final FrameLayout nativeAdFrame;
    public final RecyclerView recyclerView;
    public final TextView manText;
    public final TextView womanText;

    /**
     * Eleven views are passed by position. A subclass must keep this exact order, since several
     * neighbours share a type.
     */
    public SelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout RL_Gender, RelativeLayout TlCon, LinearLayout header, ImageView img_back, ImageView imgFree, LinearLayout llNext, FrameLayout lltext, FrameLayout nativeAdContainer, RecyclerView recyclerview, TextView txtMan, TextView txtWoMan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = img_back;
        this.freeImage = imgFree;
        this.linearLayout = llNext;
        this.textFrame = lltext;
        this.nativeAdFrame = nativeAdContainer;
        this.recyclerView = recyclerview;
        this.manText = txtMan;
        this.womanText = txtWoMan;
    }
}
