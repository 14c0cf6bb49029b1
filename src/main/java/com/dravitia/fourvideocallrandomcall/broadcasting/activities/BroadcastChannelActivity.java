/*
 * Adds channel handling to the broadcast base. onCreate registers the activity for RTC events,
 * applies the encoder settings from the config and joins the configured channel. onDestroy
 * unregisters it and leaves the channel. The view helpers bind a SurfaceView to the local camera
 * or to a remote uid and later unbind it.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.activities;

import android.os.Bundle;
import android.view.SurfaceView;

import com.dravitia.fourvideocallrandomcall.broadcasting.VideoProfiles;
import com.dravitia.fourvideocallrandomcall.broadcasting.rtc.EventHandler;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public abstract class BroadcastChannelActivity extends BroadcastBaseActivity implements EventHandler {

    public final void joinChannel() {
        String token = getRtcConfig().getToken();
        // A uid of 0 lets the engine assign one, which is reported in onJoinChannelSuccess.
        getRtcEngine().joinChannel(token, getRtcConfig().getChannelName(), "", 0);
    }

    /**
     * Hidden render mode fills the view and crops any overflow. Each mirror index from the config
     * must be a valid position in VideoProfiles.MIRROR_MODES, or the lookup throws.
     */
    public SurfaceView createVideoView(int uid, boolean local) {
        SurfaceView view = RtcEngine.CreateRendererView(getApplicationContext());
        if (local) {
            // The local canvas uses uid 0 to mean this device's own camera.
            getRtcEngine().setupLocalVideo(new VideoCanvas(view,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    0,
                    VideoProfiles.MIRROR_MODES[getRtcConfig().getMirrorLocalIndex()]));
        } else {
            getRtcEngine().setupRemoteVideo(new VideoCanvas(view,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid,
                    VideoProfiles.MIRROR_MODES[getRtcConfig().getMirrorRemoteIndex()]));
        }
        return view;
    }



    public void releaseVideoView(int uid, boolean local) {
        if (local) {
            getRtcEngine().setupLocalVideo(null);
        } else {
            // Unbinds the remote user by giving the engine a canvas with no view for that uid.
            getRtcEngine().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }


    /**
     * The frame size comes from the profile index, with a fixed 15 fps, the standard bitrate and
     * portrait orientation; the profile index must be in range of VIDEO_DIMENSIONS.
     */
    public final void applyEncoderConfig() {
        VideoEncoderConfiguration config = new VideoEncoderConfiguration(
                VideoProfiles.VIDEO_DIMENSIONS[getRtcConfig().getProfileIndex()],
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        config.mirrorMode = VideoProfiles.MIRROR_MODES[getRtcConfig().getMirrorEncodeIndex()];
        getRtcEngine().setVideoEncoderConfiguration(config);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before joining, so the join callbacks reach this activity.
        registerRtcListener(this);
        applyEncoderConfig();
        joinChannel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before leaving, which happens after super.onDestroy has run.
        unregisterRtcListener(this);
        getRtcEngine().leaveChannel();
    }

}
