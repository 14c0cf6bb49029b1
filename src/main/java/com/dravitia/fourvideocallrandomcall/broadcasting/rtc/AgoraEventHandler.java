/*
 * Fans the RTC engine's callbacks out to the screens' EventHandler listeners: the engine calls
 * this one handler, which passes each event, with the same arguments, to every listener in order
 * of registration; two callbacks map onto differently named methods.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.rtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The engine's one event handler: hands each callback to every registered listener. Listeners may
 * be added or removed while a callback is being delivered.
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {

    /**
     * Copy-on-write, so each loop walks a snapshot: a listener added or removed during delivery
     * only affects later callbacks.
     */
    private final List<EventHandler> listeners = new CopyOnWriteArrayList<>();

    public void addListener(EventHandler listener) {
        // The contains check keeps a listener from being registered twice and so hearing each
        // event twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventHandler listener) {
        // Removing a listener that was never added does nothing.
        listeners.remove(listener);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Delivered on the engine's thread, so listeners get it there too; UI changes need the
        // main thread.
        for (EventHandler l : listeners) l.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        // The statistics reported on leaving go to onRtcStatsUpdate, kept apart from the periodic
        // onRtcStats reports that go to onRtcStatsReport.
        for (EventHandler l : listeners) l.onRtcStatsUpdate(stats);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (EventHandler l : listeners) l.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (EventHandler l : listeners) l.onUserOffline(uid, reason);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        for (EventHandler l : listeners) l.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
    }

    @Override
    public void onLastmileQuality(int quality) {
        for (EventHandler l : listeners) l.onLastmileQuality(quality);
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        for (EventHandler l : listeners) l.onLastmileProbeResult(result);
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        for (EventHandler l : listeners) l.onLocalVideoStats(stats);
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        for (EventHandler l : listeners) l.onRtcStatsReport(stats);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (EventHandler l : listeners) l.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        for (EventHandler l : listeners) l.onRemoteVideoStats(stats);
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        for (EventHandler l : listeners) l.onRemoteAudioStats(stats);
    }
}
