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
 * offlineLabel receives txtcoin (11) and imageSix receives offlab (1), so field names do not
 * follow the layout ids.
 */
public abstract class PackListItemBinding extends ViewDataBinding {
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final RelativeLayout relativeLayout;
    public final ImageView imageSix;
    public final ConstraintLayout constraintRoot;
    public final TextView offlineLabel;
    public final TextView priceText;

    /**
     * constraintRoot is the eleventh view argument and carries the root at index 0.
     */
    public PackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameOne, FrameLayout frameTwo, ImageView imageOne, ImageView imageTwo, ImageView imageThree
        , ImageView imageFour, ImageView imageFive, RelativeLayout relativeLayout, ImageView imageSix, RelativeLayout relativeLayout1
        , ConstraintLayout constraintRoot, RelativeLayout relativeLayout2, TextView offlineLabel, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.relativeLayout = relativeLayout;
        this.imageSix = imageSix;
        this.constraintRoot = constraintRoot;
        this.offlineLabel = offlineLabel;
        this.priceText = priceText;
    }

}
