/*
 * Abstract holder for the views of an item that shows coins, a price, images and a timer. Its
 * constructor takes views under their layout ids and keeps them in public final fields for
 * subclasses and callers.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Field names differ from the ids: they name what the views of packlist_item1 show (packCard is
 * llgetcoin, packLayout FLCoin, rewardLayout FLVideoAds, timerLayout lltimewatch ...).
 */
public abstract class BaseHomeBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor; a view passed in as null stays null for the life
     * of the binding.
     */
    public final ImageView coinImage;
    public final ImageView coinImage2;
    public final ImageView watchVideoIcon;
    public final ImageView packImage;
    public final ImageView imageTwo;
    public final ImageView offerBadge;
    public final FrameLayout packLayout;
    public final FrameLayout rewardLayout;
    public final RelativeLayout packCard;
    public final ConstraintLayout constraintLayout;
    public final TextView coinText;
    public final TextView priceText;
    public final LinearLayout timerLayout;

    /**
     * Parameter order is what a subclass must follow when passing its slots. For example, the view
     * given as ImgFemale is read back as coinImage2, and txtFemale as priceText.
     */
    public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FLOne, FrameLayout FLTwo, ImageView ImgCoins, ImageView ImgFemale, ImageView ImgMale, ImageView imgOne, ImageView imgTwo, RelativeLayout mainContainer, LinearLayout navigationBack, ImageView navigationBtnNormal, RelativeLayout navigationContainer, ConstraintLayout tlCon, RelativeLayout topContainer, TextView txtCoins, TextView txtFemale, TextView txtMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.packLayout = FLOne;
        this.rewardLayout = FLTwo;
        this.coinImage = ImgCoins;
        this.coinImage2 = ImgFemale;
        this.watchVideoIcon = ImgMale;
        this.packImage = imgOne;
        this.imageTwo = imgTwo;
        this.packCard = mainContainer;
        this.offerBadge = navigationBtnNormal;
        this.constraintLayout = tlCon;
        this.coinText = txtCoins;
        this.priceText = txtFemale;
        // The only LinearLayout kept, taken from the navigationBack argument.
        this.timerLayout = navigationBack;
    }
}
