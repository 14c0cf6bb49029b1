package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one coin pack row, filled by CoinWatchBindingImpl. It keeps four of the eleven views it
 * is given. rootLayout is assigned here, before any subclass code runs, because the subclass calls
 * setTag on it right after super returns.
 */
public abstract class PackItemBinding extends ViewDataBinding {

    public final TextView coinText;
    public final TextView priceText;
    public final RelativeLayout buyButton;

    public final ConstraintLayout rootLayout;

    public PackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgcoin, ImageView imgcoonn, RelativeLayout llgetcoin, LinearLayout lltimewatch
            , ImageView offlab, RelativeLayout relativeLayout, ConstraintLayout rootLayout, RelativeLayout txtbotomprice
            , TextView coinText, TextView priceText, TextView txttimecwatchoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coinText = coinText;
        this.priceText = priceText;
        this.buyButton = llgetcoin;
    }

}
