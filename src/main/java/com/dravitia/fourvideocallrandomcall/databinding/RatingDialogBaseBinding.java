/*
 * Holds the twelve views of a rating dialog as public final fields: five emoji images, five star
 * images and two text buttons. A subclass finds these views and passes them into the constructor.
 * The constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each view once; nothing here changes them afterwards.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the rating dialog (rating_dialog) under the names CommonClass reads.
 */
public abstract class RatingDialogBaseBinding extends ViewDataBinding {

    /**
     * emojiOne to emojiFive take the constructor's imgEmoji1 to imgEmoji5 in the same order.
     */
    public final ImageView emojiOne;
    public final ImageView emojiTwo;
    public final ImageView emojiThree;
    public final ImageView emojiFour;
    public final ImageView emojiFive;
    /**
     * starOne to starFive take imgStar1 to imgStar5 in the same order.
     */
    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;
    public final ImageView starFour;
    public final ImageView starFive;
    /**
     * closeButton holds the view passed as txtNo, and rateButton holds the one passed as txtYes.
     */
    public final TextView closeButton;
    public final TextView rateButton;

    /**
     * All ten image parameters share one type, so the compiler cannot catch two swapped arguments;
     * a caller must keep this exact order or the wrong emoji or star is bound.
     */
    public RatingDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgEmoji1
            , ImageView imgEmoji2
            , ImageView imgEmoji3
            , ImageView imgEmoji4
            , ImageView imgEmoji5
            , ImageView imgStar1
            , ImageView imgStar2
            , ImageView imgStar3
            , ImageView imgStar4
            , ImageView imgStar5
            , TextView txtNo
            , TextView txtYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiOne = imgEmoji1;
        this.emojiTwo = imgEmoji2;
        this.emojiThree = imgEmoji3;
        this.emojiFour = imgEmoji4;
        this.emojiFive = imgEmoji5;
        this.starOne = imgStar1;
        this.starTwo = imgStar2;
        this.starThree = imgStar3;
        this.starFour = imgStar4;
        this.starFive = imgStar5;
        this.closeButton = txtNo;
        this.rateButton = txtYes;
    }
}
