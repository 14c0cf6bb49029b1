package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared fields for a chat message row. All four views are stored in the same order they are
 * passed.
 */
public abstract class ChatMessageBaseBinding extends ViewDataBinding {
  public final ImageView imgSticker;
  public final TextView txtMessage;
  public final TextView txtMessageMain;
  public final TextView txtUsername;


    public ChatMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSticker
        , TextView txtMessage
        , TextView txtMessageMain
        , TextView txtUsername
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSticker = imgSticker;
        this.txtMessage = txtMessage;
        this.txtMessageMain = txtMessageMain;
        this.txtUsername = txtUsername;
    }

}
