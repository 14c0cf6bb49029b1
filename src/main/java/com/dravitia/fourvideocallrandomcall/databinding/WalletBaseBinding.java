/*
 * Holds six views of a coin history screen as public final fields: the balance and date texts, the
 * back image, a progress bar, a recycler list and the toolbar layout. The subclass maps these
 * views from the inflated layout and passes them in. This constructor forwards the binding
 * arguments to ViewDataBinding and then stores each view, which never changes afterwards.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the coin history screen (activity_myhistory) under the names MyCoinHistoryActivity reads.
 */
public abstract class WalletBaseBinding extends ViewDataBinding {

    public final TextView balanceText;
    public final TextView dateText;
    public final ImageView imgBack;
    public final ProgressBar progressBar;
    public final RecyclerView roomsRecycler;
    public final LinearLayout toolbarLayout;

    /**
     * balanceText and dateText are both TextView, so they are the one pair the compiler would let
     * a caller swap unnoticed.
     */
    public WalletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView balanceText
            , TextView dateText
            , ImageView imgBack
            , ProgressBar progressBar
            , RecyclerView roomsRecycler
            , LinearLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.roomsRecycler = roomsRecycler;
        this.toolbarLayout = toolbarLayout;
    }
}
