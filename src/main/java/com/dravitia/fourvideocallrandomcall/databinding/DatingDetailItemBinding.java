/*
 * Abstract base for the list item binding. It holds typed references to the item's badge frame,
 * play icon, thumbnail, ad loader, card frame, three text views and content layout. Field names
 * come from the constructor's mapping rather than the view ids: FLAds is stored as tagBadge,
 * LLRoom as cardView and watchVideo as contentLayout.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DatingDetailItemBinding extends ViewDataBinding {

    public final android.widget.FrameLayout tagBadge;
    public final ImageView playIcon;
    public final ImageView thumbnailImage;
    /**
     * Despite the field name, this is a LinearLayout holding the LLAdsLoader view, not a
     * ProgressBar.
     */
    public final LinearLayout adProgressBar;
    public final android.widget.FrameLayout cardView;
    public final TextView tagText;
    public final TextView likeCountText;
    public final TextView viewCountText;
    public final LinearLayout contentLayout;
    /**
     * imgRoom receives the view with id ImgRoom (index 3), not ImgRoom1 (index 2). Keep this
     * parameter order in step with the casts in DatingDetailAdapterlistBindingImpl.
     */
    public DatingDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout FLAds, LinearLayout FLAdsBtn, ImageView ImgPlay, ImageView imgRoom, ImageView ImgRoom1,
        LinearLayout LLAdsLoader, android.widget.FrameLayout LLRoom, TextView txtNew, TextView txtProfileLikes,
        TextView txtProfileViews, LinearLayout watchVideo) {
        // Each field is assigned once, after the parent constructor returns, so a subclass must
        // pass the views in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagBadge = FLAds;
        this.playIcon = ImgPlay;
        this.thumbnailImage = imgRoom;
        this.adProgressBar = LLAdsLoader;
        this.cardView = LLRoom;
        this.tagText = txtNew;
        this.likeCountText = txtProfileLikes;
        this.viewCountText = txtProfileViews;
        this.contentLayout = watchVideo;
    }

}
