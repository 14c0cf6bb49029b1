/*
 * Stores final references to the four views of a chat row. Each is copied once from the
 * constructor's arguments, which a subclass resolves from the layout.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

/**
 * Abstract base for a chat row of another member (item_message): picture, message, name and time.
 */
public abstract class ProfileInfoBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView message;
    @androidx.annotation.NonNull
    public final android.widget.TextView username;
    @androidx.annotation.NonNull
    public final android.widget.TextView usernameTime;


    /**
     * The three TextView parameters are matched by position alone, so message, username and
     * usernameTime depend on the caller keeping this order.
     */
    public ProfileInfoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.TextView message
        , android.widget.TextView username
        , android.widget.TextView usernameTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.message = message;
        this.username = username;
        this.usernameTime = usernameTime;
    }

}
