package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shared fields for the user profile layout.
 */
public abstract class UserProfileBaseBinding extends ViewDataBinding {
  public final ImageView imgBackground;
  public final ImageView imgBadge;
    public final ConstraintLayout root;
  public final CircleImageView imgAvatar1;
  public final CircleImageView imgAvatar2;
  public final CircleImageView imgAvatar3;
  public final CircleImageView imgAvatar4;
  public final CircleImageView imgAvatar5;
  public final TextView txtName1;
  public final TextView txtName2;


    /**
     * The imgUser parameters become the imgAvatar fields and txtuser becomes txtName, each keeping
     * its number.
     */
    public UserProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBackground
        , ImageView imgBadge
        , ConstraintLayout root
        , CircleImageView imgUser1
        , CircleImageView imgUser2
        , CircleImageView imgUser3
        , CircleImageView imgUser4
        , CircleImageView imgUser5
        , TextView txtuser1
        , TextView txtuser2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgBadge = imgBadge;
        this.root = root;
        this.imgAvatar1 = imgUser1;
        this.imgAvatar2 = imgUser2;
        this.imgAvatar3 = imgUser3;
        this.imgAvatar4 = imgUser4;
        this.imgAvatar5 = imgUser5;
        this.txtName1 = txtuser1;
        this.txtName2 = txtuser2;
    }

}
