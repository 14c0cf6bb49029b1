/*
 * Stores the views of an account screen as final fields, set once from the views a subclass
 * constructor passes in. The profile picture is a CircleImageView and the three cards are
 * CardViews.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the account screen (profilemyaccount) under the names ProfileActivity reads.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final ImageView imgBack;
    public final ImageView imgEdit;
    public final ImageView imgHistory;
    public final CircleImageView imgProfile;
    public final CardView memberCard;
    public final CardView rateCard;
    public final CardView shareCard;
    public final TextView txtMint;
    public final TextView txtMobile;
    public final TextView txtNameUser;

    /**
     * Parameters follow the fields' alphabetical order; since three CardViews and three ImageViews
     * share types, two swapped arguments would compile and bind the wrong view.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgBack
            , ImageView imgEdit
            , ImageView imgHistory
            , CircleImageView imgProfile
            , CardView memberCard
            , CardView rateCard
            , CardView shareCard
            , TextView txtMint
            , TextView txtMobile
            , TextView txtNameUser) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgEdit = imgEdit;
        this.imgHistory = imgHistory;
        this.imgProfile = imgProfile;
        this.memberCard = memberCard;
        this.rateCard = rateCard;
        this.shareCard = shareCard;
        this.txtMint = txtMint;
        this.txtMobile = txtMobile;
        this.txtNameUser = txtNameUser;
    }
}
