/*
 * Abstract base for an avatar-selection screen binding: the constructor stores eight of its view
 * arguments in public final fields under role names.
 */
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
 * Field names differ from the ids. btnContinue is llNext, textFrame is lltext, adContainer is
 * nativeAdContainer, adPlaceholder is imgFree, ivBack is img_back and rvAvatar is recyclerview.
 */
public abstract class SelectAvatarBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView adPlaceholder;
    public final LinearLayout btnContinue;
    public final FrameLayout textFrame;
    public final FrameLayout adContainer;
    public final RecyclerView rvAvatar;
    public final TextView txtMan;
    public final TextView txtWoMan;

    /**
     * ActivitySelectAvatarBindingImpl passes its slots in exactly this parameter order, so adding
     * or reordering a parameter means changing that call too.
     */
    public SelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout RL_Gender, RelativeLayout TlCon, LinearLayout header, ImageView img_back, ImageView imgFree, LinearLayout llNext, FrameLayout lltext, FrameLayout nativeAdContainer, RecyclerView recyclerview, TextView txtMan, TextView txtWoMan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = img_back;
        this.adPlaceholder = imgFree;
        this.btnContinue = llNext;
        this.textFrame = lltext;
        this.adContainer = nativeAdContainer;
        this.rvAvatar = recyclerview;
        this.txtMan = txtMan;
        this.txtWoMan = txtWoMan;
    }
}
