package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Named view fields for one room list item.
 */
public abstract class DatingDetailItemBinding extends ViewDataBinding {

    public final android.widget.FrameLayout FLAds;
    public final ImageView imgPlay;
    public final ImageView imgRoom;
    public final LinearLayout llAdsLoader;
    public final android.widget.FrameLayout llRoom;
    public final TextView txtNew;
    public final TextView txtProfileLikes;
    public final TextView txtProfileViews;
    public final LinearLayout watchVideo;
    /**
     * imgRoom receives the view with id ImgRoom (index 3), not ImgRoom1 (index 2). Keep this
     * parameter order in step with the casts in RoomItemBinding5.
     */
    public DatingDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout FLAds, LinearLayout FLAdsBtn, ImageView ImgPlay, ImageView imgRoom, ImageView ImgRoom1,
        LinearLayout LLAdsLoader, android.widget.FrameLayout LLRoom, TextView txtNew, TextView txtProfileLikes,
        TextView txtProfileViews, LinearLayout watchVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FLAds = FLAds;
        this.imgPlay = ImgPlay;
        this.imgRoom = imgRoom;
        this.llAdsLoader = LLAdsLoader;
        this.llRoom = LLRoom;
        this.txtNew = txtNew;
        this.txtProfileLikes = txtProfileLikes;
        this.txtProfileViews = txtProfileViews;
        this.watchVideo = watchVideo;
    }

}
