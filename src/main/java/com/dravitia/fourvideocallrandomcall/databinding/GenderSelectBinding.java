/*
 * Abstract holder for the gender-selection screen's views. The constructor takes eleven views in a
 * fixed order and keeps eight as public final fields; rlGender, tlCon and header fill their
 * positions without a field. Subclasses must match this order.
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

public abstract class GenderSelectBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final ImageView imgFree;
    public final LinearLayout llNext;
    public final FrameLayout llText;
    /**
     * llText and nativeAdContainer are both FrameLayouts, so swapping those two arguments would
     * still compile.
     */
    public final FrameLayout nativeAdContainer;
    public final RecyclerView recyclerView;
    public final TextView txtMan;
    public final TextView txtWoMan;
    public GenderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlGender
        , RelativeLayout tlCon
        , LinearLayout header
        , ImageView imgBack
        , ImageView imgFree
        , LinearLayout llNext
        , FrameLayout llText
        , FrameLayout nativeAdContainer
        , RecyclerView recyclerView
        , TextView txtMan
        , TextView txtWoMan
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgFree = imgFree;
        this.llNext = llNext;
        this.llText = llText;
        this.nativeAdContainer = nativeAdContainer;
        this.recyclerView = recyclerView;
        this.txtMan = txtMan;
        this.txtWoMan = txtWoMan;
    }
}
