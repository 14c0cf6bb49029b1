/*
 * Keeps final references to a chat row's profile image, message, username and time text views. A
 * subclass constructor hands them in once, after the view tree has been mapped, while the binding
 * component, root and local field count go to ViewDataBinding.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseChatItemBinding extends ViewDataBinding {
    public final CircleImageView imgProfile;
    public final TextView message;
    public final TextView username;
    public final TextView usernameTime;

    public BaseChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imgProfile, TextView message, TextView username, TextView usernameTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.message = message;
        this.username = username;
        this.usernameTime = usernameTime;
    }
}
