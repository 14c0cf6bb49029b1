/*
 * Base for broadcasting screens. It reaches the RTC engine, its config, the listener registry and
 * the stats through the application object. onCreate records the display metrics and status bar
 * height, and arranges for onLayoutReady to run once after the first layout. It implements every
 * EventHandler callback as a no-op, so subclasses override only the events they use.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.broadcasting.rtc.EngineConfig;
import com.dravitia.fourvideocallrandomcall.broadcasting.rtc.EventHandler;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.StatsManager;
import com.dravitia.fourvideocallrandomcall.broadcasting.utils.ScreenUtils;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

public abstract class BroadcastBaseActivity extends AppCompatActivity implements EventHandler {

    /**
     * Filled in onCreate by loadDisplayMetrics, so it holds zeros until then.
     */
    public DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Set in onCreate from ScreenUtils and zero before that.
     */
    public int statusBarHeight;


    public AppController getAppController() {
        // The cast requires the manifest's application class to be AppController, or it throws
        // ClassCastException.
        return (AppController) getApplication();
    }

    public EngineConfig getRtcConfig() {
        return getAppController().getRtcConfig();
    }

    public final void loadDisplayMetrics() {
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    public final void initStatusBarHeight() {
        statusBarHeight = ScreenUtils.getStatusBarHeight(this);
    }

    public void registerRtcListener(EventHandler handler) {
        getAppController().addRtcListener(handler);
    }

    public void unregisterRtcListener(EventHandler handler) {
        getAppController().removeRtcListener(handler);
    }


    public RtcEngine getRtcEngine() {
        return getAppController().getRtcEngine();
    }

    /**
     * Fires once: on the first global layout of the content view, the listener removes itself and
     * then calls onLayoutReady, so view sizes are known by then.
     */
    public final void waitForLayout() {
        final View contentView = findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removal comes first, so later layout passes cannot call onLayoutReady again.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLayoutReady();
            }
        });
    }


    /**
     * Hook for subclasses that need measured views; the base does nothing here.
     */
    public void onLayoutReady() {
        // do nothing
    }

    public StatsManager getStats() {
        return getAppController().getStatsCollector();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener fires on a later layout pass, so a subclass can still set its content view
        // after calling super.onCreate.
        waitForLayout();
        loadDisplayMetrics();
        initStatusBarHeight();
    }

    /**
     * These event callbacks are deliberately empty; a subclass overrides only the ones it needs.
     */
    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {

    }

    @Override
    public void onRtcStatsUpdate(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {

    }

    @Override
    public void onUserJoined(int uid, int elapsed) {

    }

    @Override
    public void onUserOffline(int uid,int reason) {

    }

    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onRtcStatsReport(IRtcEngineEventHandler.RtcStats stats) {

    }
    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {

    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats perpeerStats) {
    }
}
