package com.dravitia.fourvideocallrandomcall.broadcasting.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * A screen's listener for RTC engine events, registered with AppController and fed by
 * AgoraEventHandler on the engine's thread.
 */
public interface EventHandler {

    /**
     * All callbacks arrive on the engine's thread, so an implementation that touches views must
     * post the work to the UI thread.
     */
    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    /** The call statistics reported on leaving the channel. */
    void onRtcStatsUpdate(IRtcEngineEventHandler.RtcStats stats);

    /**
     * The quality arguments are engine network quality constants. A uid of 0 stands for the local
     * user.
     */
    void onNetworkQuality(int uid, int txQuality, int rxQuality);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onLastmileQuality(int quality);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    /** The call statistics the engine reports every two seconds. */
    void onRtcStatsReport(IRtcEngineEventHandler.RtcStats stats);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);
}
