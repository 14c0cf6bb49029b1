/*
 * Abstract base for an item binding: the constructor keeps nine of its view arguments as public
 * final fields, named by role rather than by layout id.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {

    public final FrameLayout lockIcon;
    public final LinearLayout loadingView;
    public final ImageView playIcon;
    public final ImageView thumbnail;
    public final FrameLayout clickArea;
    public final TextView badgeText;
    public final TextView viewCountText;
    public final TextView likeCountText;
    public final LinearLayout contentView;

    /**
     * Role names differ from the ids: FLAds becomes lockIcon, LLRoom clickArea, watchVideo
     * contentView, txtNew badgeText, and LLAdsLoader loadingView.
     */
    public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FLAds, LinearLayout FLAdsBtn, ImageView ImgPlay, ImageView ImgRoom, ImageView ImgRoom1, LinearLayout LLAdsLoader, FrameLayout LLRoom, TextView txtNew, TextView txtProfileLikes, TextView txtProfileViews, LinearLayout watchVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        // DatingDetailAdaptervideolistBindingImpl supplies these views from its slots, so FLAds
        // here is that class's slot 8.
        this.lockIcon = FLAds;
        this.playIcon = ImgPlay;
        this.thumbnail = ImgRoom;
        this.loadingView = LLAdsLoader;
        this.clickArea = LLRoom;
        this.badgeText = txtNew;
        this.likeCountText = txtProfileLikes;
        this.viewCountText = txtProfileViews;
        this.contentView = watchVideo;
    }
}
