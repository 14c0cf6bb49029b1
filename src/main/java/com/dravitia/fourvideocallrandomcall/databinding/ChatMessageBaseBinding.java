/*
 * Holds four view references for one chat message row and assigns each of them once, in the
 * constructor, from the views that a subclass pulls out of the inflated layout.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageBaseBinding extends ViewDataBinding {
  public final ImageView giftImage;
  public final TextView messageText;
  public final TextView appMessageText;
  public final TextView systemMessageText;


    /**
     * Parameters map by position, not by name: imgSticker becomes giftImage, txtMessage becomes
     * messageText, txtMessageMain becomes appMessageText and txtUsername becomes
     * systemMessageText.
     */
    public ChatMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSticker
        , TextView txtMessage
        , TextView txtMessageMain
        , TextView txtUsername
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = imgSticker;
        this.messageText = txtMessage;
        this.appMessageText = txtMessageMain;
        this.systemMessageText = txtUsername;
    }

}
