/*
 * Maps the chat screen's nine views into ChatBaseBinding: mapBindings fills a ten-slot array,
 * using sViewsWithIds for slots 1 to 9. The constructor casts each slot and passes it in the
 * base's parameter order, with slot 0 as the RelativeLayout root. With no variables, the binding
 * cycle only flips a dirty flag.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Binding of activity_chat.
 */
public class ChatBinding extends ChatBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.roomName, 3);
        sViewsWithIds.put(R.id.onlineText, 4);
        sViewsWithIds.put(R.id.rvChat, 5);
        sViewsWithIds.put(R.id.messageView, 6);
        sViewsWithIds.put(R.id.sendEmojiButton, 7);
        // messageInput takes slot 8, so bindings[8] is cast to EmojiconEditText and passed third,
        // landing in the messageInput field.
        sViewsWithIds.put(R.id.messageInput, 8);
        sViewsWithIds.put(R.id.sendButton, 9);
    }

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 2, 8, 6, 4, 3, 5, 9, 7 to fit the base's alphabetical parameters,
        // so changing an id's number here means changing the matching argument too.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (EmojiconEditText) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the flag at 1 and asks for a rebind, so executeBindings runs later and clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since there are none to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
