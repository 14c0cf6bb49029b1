/*
 * Abstract base for the profile form binding. It keeps final references to the profile image
 * container, the done button, the back image, the Google and Facebook frames, the name field, the
 * Facebook login button and two picture views. The constructor takes twenty-one views and stores
 * nine of them.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RegisterMobiBinding extends ViewDataBinding {

    public final RelativeLayout editProfileImage;
    public final LinearLayout done;
    public final ImageView imgBack;
    /**
     * Both this field and imgGoogle are FrameLayouts, not ImageViews.
     */
    public final android.widget.FrameLayout imgFacebook;
    public final android.widget.FrameLayout imgGoogle;
    public final EditText nameEdit;
    public final LoginButton signInButtonFacebook;
    public final RelativeLayout userPic;
    public final CircleImageView userPicc;
    public RegisterMobiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout EditProfileImage, EditText EmailEdit, LinearLayout add, LinearLayout dddd, LinearLayout done,
        ImageView imgBack, ImageView imgEdit, ImageView imgGirl, android.widget.FrameLayout imgfacebook,
        android.widget.FrameLayout imggoogle, LinearLayout linearLayout2, EditText nameEdit, EditText phoneEdit,
        LoginButton signInButtonFacebook, SpinKitView spinKit, LinearLayout sss, TextView textView3, TextView txtDetail,
        TextView txtImage, RelativeLayout userPic, CircleImageView userPicc) {
        // Some field names change case from their parameters: imgfacebook becomes imgFacebook,
        // imggoogle becomes imgGoogle and EditProfileImage becomes editProfileImage. Each is
        // assigned once, after the parent constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfileImage = EditProfileImage;
        this.done = done;
        this.imgBack = imgBack;
        this.imgFacebook = imgfacebook;
        this.imgGoogle = imggoogle;
        this.nameEdit = nameEdit;
        this.signInButtonFacebook = signInButtonFacebook;
        this.userPic = userPic;
        this.userPicc = userPicc;
    }

}
