/*
 * Keeps six views of the coin history screen as final fields, including the root layout, the
 * balance text and the coin list. The constructor receives eleven views and stores the six that
 * match its fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoinHistoryBaseBinding extends ViewDataBinding {
  public final TextView txtBalance;
  /**
   * Unlike most bindings here, the base class itself holds the root layout, so subclasses reach it
   * through this field.
   */
  public final RelativeLayout root;
  public final ImageView imgBack;
  public final ProgressBar progressBar;
  public final RecyclerView rvCoinList;
  public final TextView txtDate;


    /**
     * Six of the eleven arguments are kept (txtBalance, root, imgBack, progressBar, rvCoinList and
     * txtDate); imgBack2, rrr, toop, txtcoin and txtmint get no field.
     */
    public CoinHistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtBalance
        , RelativeLayout root
        , ImageView imgBack2
        , ImageView imgBack
        , ProgressBar progressBar
        , LinearLayout rrr
        , RecyclerView rvCoinList
        , LinearLayout toop
        , TextView txtcoin
        , TextView txtDate
        , TextView txtmint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtBalance = txtBalance;
        this.root = root;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.rvCoinList = rvCoinList;
        this.txtDate = txtDate;
    }

}
