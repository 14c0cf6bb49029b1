/*
 * Keeps the views of a room list card as final fields: a background image, a badge, the root
 * layout, five CircleImageView avatars and two text views for the room's name and active count.
 * The class is abstract, so a subclass creates it and must pass the views in constructor order.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields for a video room card (room_adapter1).
 */
public abstract class RoomAdapter1Binding extends ViewDataBinding {
  public final ImageView imgBackground;
  public final ImageView imgBadge;
    /**
     * Holds the card's ConstraintLayout as passed by the subclass.
     */
    public final ConstraintLayout root;
  public final CircleImageView imgAvatar1;
  public final CircleImageView imgAvatar2;
  public final CircleImageView imgAvatar3;
  public final CircleImageView imgAvatar4;
  public final CircleImageView imgAvatar5;
  /**
   * Holds the text view for the room's active count.
   */
  public final TextView txtRoomActiveCount;
  public final TextView txtRoomName;


    /**
     * The imgUser parameters become the imgAvatar fields, each keeping its number.
     */
    public RoomAdapter1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBackground
        , ImageView imgBadge
        , ConstraintLayout root
        , CircleImageView imgUser1
        , CircleImageView imgUser2
        , CircleImageView imgUser3
        , CircleImageView imgUser4
        , CircleImageView imgUser5
        , TextView txtRoomActiveCount
        , TextView txtRoomName
        ) {
        // The view and binding component go to ViewDataBinding first; the ten fields are assigned
        // only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgBadge = imgBadge;
        this.root = root;
        this.imgAvatar1 = imgUser1;
        this.imgAvatar2 = imgUser2;
        this.imgAvatar3 = imgUser3;
        this.imgAvatar4 = imgUser4;
        this.imgAvatar5 = imgUser5;
        this.txtRoomActiveCount = txtRoomActiveCount;
        this.txtRoomName = txtRoomName;
    }

}
