/*
 * Abstract holder for the edit-profile screen's views. The constructor takes twenty-one views in a
 * fixed order and keeps eighteen as public final fields, including rootLayout, which subclasses
 * read after construction. rlGender, layoutToolbar and llView fill argument positions but get no
 * field. Subclasses must pass views in exactly this order.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditProfileBinding extends ViewDataBinding {
    public final FrameLayout flNativeBannerAds;
    public final LinearLayout tlFemale;
    public final LinearLayout tlMale;
    public final LinearLayout tlSomeone;
    public final LinearLayout btnEnterChatRoom;
    /**
     * Holds the root view itself, so a subclass can use this field instead of keeping its own root
     * reference.
     */
    public final RelativeLayout rootLayout;
    public final EditText editNickName;
    public final ImageView imgBack;
    public final ImageView imgBoy;
    public final CircleImageView imgCircleProfile;
    /**
     * imgEdit is typed TextView, so only TextView operations apply to it.
     */
    public final TextView imgEdit;
    public final ImageView imgGirl;
    public final ImageView imgSomeone;
    public final TextView txtNickName;
    public final TextView txtSomeone;
    public final TextView txtText;
    public final TextView txtFemale;
    public final TextView txtMale;
    /**
     * Seven LinearLayout and six TextView parameters share types, so position alone decides which
     * field each view reaches. For example, swapping tlFemale and tlMale would still compile.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flNativeBannerAds
        , LinearLayout rlGender
        , LinearLayout tlFemale
        , LinearLayout tlMale
        , LinearLayout tlSomeone
        , LinearLayout btnEnterChatRoom
        , RelativeLayout rootLayout
        , EditText editNickName
        , ImageView imgBack
        , ImageView imgBoy
        , CircleImageView imgCircleProfile
        , TextView imgEdit
        , ImageView imgGirl
        , ImageView imgSomeone
        , LinearLayout layoutToolbar
        , LinearLayout llView
        , TextView txtNickName
        , TextView txtSomeone
        , TextView txtText
        , TextView txtFemale
        , TextView txtMale
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNativeBannerAds = flNativeBannerAds;
        this.tlFemale = tlFemale;
        this.tlMale = tlMale;
        this.tlSomeone = tlSomeone;
        this.btnEnterChatRoom = btnEnterChatRoom;
        this.rootLayout = rootLayout;
        this.editNickName = editNickName;
        this.imgBack = imgBack;
        this.imgBoy = imgBoy;
        this.imgCircleProfile = imgCircleProfile;
        this.imgEdit = imgEdit;
        this.imgGirl = imgGirl;
        this.imgSomeone = imgSomeone;
        this.txtNickName = txtNickName;
        this.txtSomeone = txtSomeone;
        this.txtText = txtText;
        this.txtFemale = txtFemale;
        this.txtMale = txtMale;
    }
}
