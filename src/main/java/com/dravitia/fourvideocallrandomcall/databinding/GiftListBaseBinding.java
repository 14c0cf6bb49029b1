/*
 * Keeps the root layout and the gift grid of the gift list layout as two final fields, which the
 * constructor sets once.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftListBaseBinding extends ViewDataBinding {
  public final RelativeLayout root;
  public final RecyclerView giftGrid;


    /**
     * The recyclerviewgift parameter becomes the giftGrid field.
     */
    public GiftListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , RecyclerView recyclerviewgift
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.giftGrid = recyclerviewgift;
    }

}
