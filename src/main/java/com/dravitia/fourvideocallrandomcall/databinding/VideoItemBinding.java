package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the room card's views as fields. Each field takes the view passed for its matching
 * constructor parameter.
 */
public abstract class VideoItemBinding extends ViewDataBinding {

    public final FrameLayout adsContainer;
    public final LinearLayout adsLoaderLayout;
    public final ImageView playImage;
    public final ImageView roomImage;
    public final FrameLayout roomLayout;
    public final TextView newLabel;
    public final TextView viewsLabel;
    public final TextView likesLabel;
    public final LinearLayout watchVideoLayout;

    /**
     * Views are passed by position. Swapping two views of the same type still compiles, but the
     * wrong view lands in the field.
     */
    public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout FLAds, LinearLayout FLAdsBtn, ImageView ImgPlay, ImageView ImgRoom, ImageView ImgRoom1, LinearLayout LLAdsLoader, FrameLayout LLRoom, TextView txtNew, TextView txtProfileLikes, TextView txtProfileViews, LinearLayout watchVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsContainer = FLAds;
        this.playImage = ImgPlay;
        this.roomImage = ImgRoom;
        this.adsLoaderLayout = LLAdsLoader;
        this.roomLayout = LLRoom;
        this.newLabel = txtNew;
        this.likesLabel = txtProfileLikes;
        this.viewsLabel = txtProfileViews;
        this.watchVideoLayout = watchVideo;
    }
}
