/*
 * Abstract holder for a call screen's views. The constructor takes fourteen views in a fixed order
 * and keeps twelve of them as public final fields, so screens reach the renderers, containers,
 * chronometer and buttons directly. buttonsCallContainer and surfaceView1 only fill their argument
 * positions and get no field. Subclasses supply views from their slot array and must follow this
 * parameter order exactly.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import org.webrtc.SurfaceViewRenderer;

public abstract class CallScreenBinding extends ViewDataBinding {
    public final RelativeLayout fakeCallArea;
    public final AppCompatImageView switchCameraButton;
    public final FrameLayout callFragmentContainer;
    public final Chronometer chronometer;
    public final SurfaceViewRenderer fullscreenRenderer;
    public final FrameLayout hudFragmentContainer;
    public final AppCompatImageView callAvatar;
    public final FrameLayout callAreaLayout;
    public final ImageView muteButton;
    public final SurfaceViewRenderer pipRenderer;
    public final VideoView videoView;
    public final ImageView voiceButton;

    /**
     * Several parameters share a type (three FrameLayouts, two SurfaceViewRenderers, two
     * ImageViews, two AppCompatImageViews), so a swap between them still compiles; argument
     * position is the only thing tying a view to its field.
     */
    public CallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout fakeCallArea
            , AppCompatImageView switchCameraButton
            , LinearLayout buttonsCallContainer
            , FrameLayout callFragmentContainer
            , Chronometer chronometer
            , SurfaceViewRenderer fullscreenRenderer
            , FrameLayout hudFragmentContainer
            , AppCompatImageView imageView
            , FrameLayout callAreaLayout
            , ImageView muteBtn
            , org.webrtc.SurfaceViewRenderer pipRenderer
            , SurfaceView surfaceView1
            , VideoView videoView
            , ImageView voiceBtn
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fakeCallArea = fakeCallArea;
        this.switchCameraButton = switchCameraButton;
        this.callFragmentContainer = callFragmentContainer;
        this.chronometer = chronometer;
        this.fullscreenRenderer = fullscreenRenderer;
        this.hudFragmentContainer = hudFragmentContainer;
        // The imageView parameter is stored as callAvatar, and callers read it only under that
        // name.
        this.callAvatar = imageView;
        this.callAreaLayout = callAreaLayout;
        this.muteButton = muteBtn;
        this.pipRenderer = pipRenderer;
        this.videoView = videoView;
        this.voiceButton = voiceBtn;
    }

}
