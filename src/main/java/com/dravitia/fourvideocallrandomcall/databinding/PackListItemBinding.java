/*
 * Holds twelve views of a coin pack layout as final fields, assigned once in the constructor from
 * positional arguments.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Landscape coin pack layout, filled by CoinVideoAdsLandBinding by position. For example,
 * txtCoins receives txtcoin (11) and imgBadge receives offlab (1), so field names do not
 * follow the layout ids.
 */
public abstract class PackListItemBinding extends ViewDataBinding {
    public final FrameLayout layoutPack;
    /**
     * FLVideoAds, slot 5.
     */
    public final FrameLayout frameTwo;
    public final ImageView imgCoin1;
    public final ImageView imgCoin2;
    public final ImageView imgVideo;
    public final ImageView imageFour;
    /**
     * imgcoonn (10), while imageFour above is imgcoin (3).
     */
    public final ImageView imageFive;
    public final RelativeLayout btnGetCoins;
    public final ImageView imgBadge;
    /**
     * Slot 0, the root; CoinVideoAdsLandBinding clears its tag after construction.
     */
    public final ConstraintLayout constraintRoot;
    public final TextView txtCoins;
    /**
     * From priceText, which receives txtprice (13).
     */
    public final TextView txtPrice;

    /**
     * Positions matter more than names here. frameOne becomes layoutPack, imageThree becomes
     * imgVideo and relativeLayout becomes btnGetCoins; the impl passes FLCoin (2), imgIconPlay (4)
     * and llgetcoin (9) in those positions.
     */
    public PackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameOne, FrameLayout frameTwo, ImageView imageOne, ImageView imageTwo, ImageView imageThree
        , ImageView imageFour, ImageView imageFive, RelativeLayout relativeLayout, ImageView imageSix, RelativeLayout relativeLayout1
        , ConstraintLayout constraintRoot, RelativeLayout relativeLayout2, TextView offlineLabel, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPack = frameOne;
        this.frameTwo = frameTwo;
        this.imgCoin1 = imageOne;
        this.imgCoin2 = imageTwo;
        this.imgVideo = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.btnGetCoins = relativeLayout;
        this.imgBadge = imageSix;
        this.constraintRoot = constraintRoot;
        this.txtCoins = offlineLabel;
        this.txtPrice = priceText;
    }

}
