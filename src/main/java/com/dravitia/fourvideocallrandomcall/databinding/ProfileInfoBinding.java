package com.dravitia.fourvideocallrandomcall.databinding;

/**
 * Abstract base for a profile row: an avatar and three text fields.
 */
public abstract class ProfileInfoBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;


    /**
     * Every parameter is stored in its own field. Callers must pass them in this order.
     */
    public ProfileInfoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView profileImage
        , android.widget.TextView nameText
        , android.widget.TextView statusText
        , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.countText = countText;
    }

}
