/*
 * Keeps five views of the chat room screen, one ad frame, the toolbar, the back button, a progress
 * bar and the message list, as final fields that are set once by the constructor.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatRoomBaseBinding extends ViewDataBinding {
  public final FrameLayout flNativeBannerAds;
  public final LinearLayout layoutToolbar;
  public final ImageView imgBack;
  public final ProgressBar progressBar;
  public final RecyclerView rvChatRoom;


    /**
     * Arguments must arrive in this fixed order: ad frame, toolbar layout, back image, myToolbar,
     * progress bar, list. The subclass builds its call in this order from its slot array, so the
     * two must change together.
     */
    public ChatRoomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flNativeBannerAds
        , LinearLayout layoutToolbar
        , ImageView imgBack
        , LinearLayout myToolbar
        , ProgressBar progressBar
        , RecyclerView rvChatRoom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNativeBannerAds = flNativeBannerAds;
        this.layoutToolbar = layoutToolbar;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.rvChatRoom = rvChatRoom;
    }

}
