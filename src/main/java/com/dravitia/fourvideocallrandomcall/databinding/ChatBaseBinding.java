/*
 * Stores the views of a chat screen as final fields, set once from the views a subclass
 * constructor passes in. The message input is an EmojiconEditText from an emoji library, and the
 * messages sit in a RecyclerView.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Views of the chat room screen (activity_chat) under the names ChatActivity reads.
 */
public abstract class ChatBaseBinding extends ViewDataBinding {

    public final LinearLayout header;
    public final ImageView imgBack;
    /**
     * Because this field is typed as EmojiconEditText, the view a subclass supplies for it must be
     * that class or a subclass of it.
     */
    public final EmojiconEditText messageInput;
    public final TextView messageView;
    public final TextView onlineText;
    public final TextView roomName;
    public final RecyclerView rvChat;
    public final ImageView sendButton;
    public final ImageView sendEmojiButton;

    /**
     * Parameters follow the fields' alphabetical order, not their order on screen; a subclass
     * passing two same-typed views in swapped places would compile but misbind them.
     */
    public ChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout header
            , ImageView imgBack
            , EmojiconEditText messageInput
            , TextView messageView
            , TextView onlineText
            , TextView roomName
            , RecyclerView rvChat
            , ImageView sendButton
            , ImageView sendEmojiButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.imgBack = imgBack;
        this.messageInput = messageInput;
        this.messageView = messageView;
        this.onlineText = onlineText;
        this.roomName = roomName;
        this.rvChat = rvChat;
        this.sendButton = sendButton;
        this.sendEmojiButton = sendEmojiButton;
    }
}
