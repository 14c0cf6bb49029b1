/*
 * Keeps references to a video screen's two frames, thumbnail and close images, controls layout,
 * two progress bars and the VideoView. They are set once by the subclass constructor, and the base
 * binding state goes to ViewDataBinding.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVideoBinding extends ViewDataBinding {
    public final FrameLayout mediaFrame;
    public final FrameLayout playerFrame;
    public final ImageView thumbnailImage;
    public final ImageView closeImage;
    public final LinearLayout controlsLayout;
    public final ProgressBar loadingBar;
    public final ProgressBar bufferBar;
    public final VideoView videoView;

    public BaseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout videoFrameLayout, LinearLayout LLMonitor, FrameLayout frameLayout2,
                               ImageView imgThumbnailStart, ImageView imgThumbnailstop, LinearLayout linearLayout1, ProgressBar progressBar, ProgressBar progressBar2,
                               VideoView videoView, LinearLayout videoFrameLayout_mini) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from the parameter names: videoFrameLayout becomes mediaFrame,
        // frameLayout2 becomes playerFrame, imgThumbnailStart becomes thumbnailImage and
        // imgThumbnailstop becomes closeImage.
        this.mediaFrame = videoFrameLayout;
        this.playerFrame = frameLayout2;
        this.thumbnailImage = imgThumbnailStart;
        this.closeImage = imgThumbnailstop;
        this.controlsLayout = linearLayout1;
        // progressBar maps to loadingBar and progressBar2 to bufferBar; swapping the two arguments
        // at the call site would swap which bar each field refers to.
        this.loadingBar = progressBar;
        this.bufferBar = progressBar2;
        this.videoView = videoView;
    }
}
