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
 * Field names differ from the ids. relativeLayout is mainContainer, navigationButton is
 * navigationBtnNormal, constraintLayout is tlCon, and frameOne and frameTwo are FLOne and FLTwo.
 */
public abstract class BaseHomeBinding extends ViewDataBinding {

    public final ImageView coinsImage;
    public final ImageView femaleImage;
    public final ImageView maleImage;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView navigationButton;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout constraintLayout;
    public final TextView coinsText;
    public final TextView femaleText;

    /**
     * Seventeen views are passed by position. Neighbours share types, so a reordered call still
     * compiles but fills the wrong fields.
     */
    public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FLOne, FrameLayout FLTwo, ImageView ImgCoins, ImageView ImgFemale, ImageView ImgMale, ImageView imgOne, ImageView imgTwo, RelativeLayout mainContainer, LinearLayout navigationBack, ImageView navigationBtnNormal, RelativeLayout navigationContainer, ConstraintLayout tlCon, RelativeLayout topContainer, TextView txtCoins, TextView txtFemale, TextView txtMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameOne = FLOne;
        this.frameTwo = FLTwo;
        this.coinsImage = ImgCoins;
        this.femaleImage = ImgFemale;
        this.maleImage = ImgMale;
        this.imageOne = imgOne;
        this.imageTwo = imgTwo;
        this.relativeLayout = mainContainer;
        this.navigationButton = navigationBtnNormal;
        this.constraintLayout = tlCon;
        this.coinsText = txtCoins;
        this.femaleText = txtFemale;
    }
}
