/*
 * Keeps final references to fourteen views of a room card. The constructor copies each one from
 * its arguments, in a fixed order that a subclass must follow when it resolves them from the
 * layout.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

/**
 * Fields for a chat room card (room_adapter_chat): its images, five avatars, count and name, and the ad unlock views.
 */
public abstract class RoomAdapterChatBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout headerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgLeft;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgRight;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonLayout;
    /**
     * rootLayout is a separate argument from _root, which goes to the superclass, so a subclass
     * supplies both even when they are the same view.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarOne;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarTwo;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarThree;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFour;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarFive;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout footerLayout;


    /**
     * Several parameters share a type: three LinearLayouts, two ImageViews, five CircleImageViews
     * and two TextViews. Swapping two of the same type compiles but fills the wrong fields.
     */
    public RoomAdapterChatBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.LinearLayout header
        , android.widget.ImageView imgLeft
        , android.widget.ImageView imgRight
        , android.widget.LinearLayout llButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , de.hdodenhof.circleimageview.CircleImageView avatarOne
        , de.hdodenhof.circleimageview.CircleImageView avatarTwo
        , de.hdodenhof.circleimageview.CircleImageView avatarThree
        , de.hdodenhof.circleimageview.CircleImageView avatarFour
        , de.hdodenhof.circleimageview.CircleImageView avatarFive
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // The parameter header is stored under the field name headerLayout.
        this.headerLayout = header;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        // The parameter llButton is stored under the field name buttonLayout.
        this.buttonLayout = llButton;
        this.rootLayout = rootLayout;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.avatarFive = avatarFive;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
    }

}
