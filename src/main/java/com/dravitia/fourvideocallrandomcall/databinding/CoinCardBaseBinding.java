/*
 * Keeps four views of a coin history card, a coin row layout and three text views, as final fields
 * that the constructor sets once.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CoinCardBaseBinding extends ViewDataBinding {
  public final LinearLayout llCoins;
  public final TextView txtCoin;
  public final TextView txtDate;
  public final TextView txtMsg;


    /**
     * Parameters map as follows: LLCoins becomes llCoins, txtcoin becomes txtCoin, txtdate becomes
     * txtDate and txtmsgg becomes txtMsg; ddd gets no field.
     */
    public CoinCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout LLCoins
        , ImageView ddd
        , TextView txtcoin
        , TextView txtdate
        , TextView txtmsgg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCoins = LLCoins;
        this.txtCoin = txtcoin;
        this.txtDate = txtdate;
        this.txtMsg = txtmsgg;
    }

}
