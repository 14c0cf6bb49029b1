/*
 * Runs a live one-to-one video call on the RTC engine inherited from BroadcastChannelActivity and
 * coordinates the end of the call over a shared socket. Once the channel join succeeds, a
 * chronometer ticks about once a second, writes the elapsed time into CommonClass.TimeCounter, and
 * emits an end action when the limit for the current call type passes. Ending a call only sends an
 * "End" message; the screen closes when a socket event named dartush_Live_call_action arrives and
 * the server's remaining time has been stored. Engine callbacks add or remove remote video views
 * in the VideoGridContainer on the UI thread and copy quality, bitrate and delay figures into the
 * stats manager whenever stats are enabled.
 */
package com.dravitia.fourvideocallrandomcall.premium;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.broadcasting.VideoProfiles;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.BroadcastChannelActivity;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.BaseStreamStats;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.LocalCallStats;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.RemoteStreamStats;
import com.dravitia.fourvideocallrandomcall.broadcasting.ui.VideoGridContainer;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import de.hdodenhof.circleimageview.CircleImageView;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

/**
 * Also registered as a SocketListener, so call receives every socket event while the screen
 * exists, from onCreate until onDestroy.
 */
public class LiveVideoCallActivity extends BroadcastChannelActivity implements SocketListener {
    public Chronometer chronometer;
    /**
     * Seconds a free call may last, drawn once in onCreate from 30 to 50 inclusive.
     */
    public int freeCallLimit;
    public ImageView leaveButton;
    /**
     * Holds only the seconds part (0 to 59) of the last stopped call's elapsed time, not the whole
     * duration.
     */
    public int lastCallSeconds = 0;
    /**
     * Total elapsed seconds of the call, computed when the timer stops and sent to the server as
     * call_time.
     */
    public int callDurationSeconds = 0;
    public ImageView muteAudioButton;
    public ImageView muteVideoButton;
    public AppPreferences appPreferences;
    public VideoGridContainer videoGrid;
    /**
     * Chosen from the configured profile index and reported as the local width and height in the
     * stats overlay.
     */
    public VideoEncoderConfiguration.VideoDimensions videoDimensions;

    /**
     * Clears the active and connected flags and sets the stored remaining time to zero; the
     * argument passed by the scheduler is ignored.
     */
    private void resetCallState(Object data) {
        appPreferences.setCallActive(false);
        appPreferences.setCallConnected(false);
        appPreferences.setRemainingTime(0);
    }

    public static void hideRemoteVideoOnUi(LiveVideoCallActivity activity, int uid) { activity.hideRemoteVideo(uid); }

    public static void showRemoteVideoOnUi(LiveVideoCallActivity activity, int uid) { activity.showRemoteVideo(uid); }

    private void onCallEnded(JSONObject response, Object data) {
        try {
                // Expects a payload shaped like {"data":{"Remain_Time":n}}; if that key is
                // missing, the exception is caught before finish runs, so the screen stays open.
                Log.e("TAG1", "" + response.getJSONObject("data").getInt("Remain_Time"));
                appPreferences.setRemainingTime(response.getJSONObject("data").getInt("Remain_Time"));
                finish();
                getStats().clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private void onJoinChannelUi(Object data) {
        startCallTimer();
    }

    /**
     * Frees the surface for this uid and then removes its tile; the false flag marks the view as
     * remote, not local.
     */
    public final void hideRemoteVideo(int uid) {
        releaseVideoView(uid, false);
        videoGrid.removeUserVideo(uid, false);
    }

    /**
     * A new SurfaceView is created for each call, so the grid should not already hold a view for
     * this uid.
     */
    public final void showRemoteVideo(int uid) {
        SurfaceView surface = createVideoView(uid, false);
        videoGrid.addUserVideo(uid, surface, false);
    }

    /**
     * Local video always uses uid 0 with the local flag set. Becoming a broadcaster also marks the
     * audio button active, which makes audio muting possible.
     */
    public final void enableLocalVideo() {
        getRtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        SurfaceView surface = createVideoView(0, true);
        videoGrid.addUserVideo(0, surface, true);
        muteAudioButton.setActivated(true);
    }

    /**
     * Stops the timer first, so call_time holds the final duration. The screen does not close
     * here; it closes only when the server answers with the matching socket event.
     */
    public void endCall() {
        try {
            computeElapsedAndStopTimer();
            JSONObject object = new JSONObject();
            object.put("caller", AppController.getInstance().userPrefs.getUserId());
            object.put("callee", AppController.getInstance().userPrefs.getPartnerId());
            object.put("action", "End");
            // The side that ends the call is always reported as "caller", whoever pressed leave.
            object.put("action_by", "caller");
            object.put("call_time", callDurationSeconds);
            JSONObject message = new JSONObject();
            message.put("en", "dartush_Live_call_action");
            message.put("data", object);
            SocketManager.getInstance().emit(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns to the audience role, so nothing is published, and removes the local uid 0 tile. The
     * audio button turns inactive, which blocks onMuteAudioClicked.
     */
    public final void disableLocalVideo() {
        getRtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        releaseVideoView(0, true);
        videoGrid.removeUserVideo(0, true);
        muteAudioButton.setActivated(false);
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // Stats are collected only while the stats manager is enabled, and a uid without an entry
        // is skipped.
        if (!getStats().isEnabled()) return;

        BaseStreamStats data = getStats().getStats(uid);
        if (data == null) {
            return;
        }

        data.setSendQuality(getStats().qualityToString(txQuality));
        data.setRecvQuality(getStats().qualityToString(rxQuality));
    }

    @Override
    public void call(Object... args) {
        // The first argument must be a JSONObject; the cast sits outside the try, so a different
        // type throws out of this listener.
        JSONObject jsonObject = (JSONObject) args[0];
        Log.e("TAG", jsonObject.toString());
        try {
            // Any event with this name closes the screen, whatever its action value. The handling
            // is moved to the UI thread because it finishes the activity.
            if (jsonObject.getString("en").equals("dartush_Live_call_action")){
            RxScheduler.runOnUi(o -> onCallEnded(jsonObject, o));
        }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLayoutReady() {
        RelativeLayout topLayout = findViewById(R.id.live_room_top_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // Grows the top bar by statusBarHeight and pads its content down by the same amount. The
        // bar gets taller instead of its contents shifting up.
        params.height = topLayout.getMeasuredHeight() + statusBarHeight;
        topLayout.setLayoutParams(params);
        topLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Stats entries are dropped on every finish, so an overlay cannot carry them into a later
        // call.
        getStats().clear();
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        if (!getStats().isEnabled()) return;

        // The entry for a remote uid is cast to RemoteStreamStats, so the stats manager must
        // create that type for non-zero uids.
        RemoteStreamStats data = (RemoteStreamStats) getStats().getStats(stats.uid);
        if (data == null) {
            return;
        }

        data.setWidth(stats.width);
        data.setHeight(stats.height);
        data.setFrameRate(stats.rendererOutputFrameRate);
        data.setDelay(stats.delay);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // The engine callback may arrive off the main thread, so the grid is changed inside
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hideRemoteVideoOnUi(LiveVideoCallActivity.this, uid);
            }
        });
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.e("userjoin", "true--" + uid);

    }

    /**
     * The listener is added only here, from onCreate, and removed in onDestroy, so the other
     * side's end of the call reaches the screen also while it is paused.
     */
    public void registerSocket() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    @Override
    public void onBackPressed() {
        // Back press hangs up the call instead of just closing the screen
        endCall();
    }

    public void onBeautyClicked(View view) {
        view.setActivated(!view.isActivated());
        // The button's activated state is the single source of truth: it flips first, and the
        // engine receives the new state.
        getRtcEngine().setBeautyEffectOptions(view.isActivated(), VideoProfiles.defaultBeautyOptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_call);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The shared time string and counter are reset, so a previous call's value does not show
        // before the first tick.
        CommonClass.TimeCounter = "00:00:00";
        CommonClass.videocounter = 1;

        // nextInt(21) returns 0 to 20, so the limit falls between 30 and 50 seconds.
        freeCallLimit = new Random().nextInt(21) + 30;

        appPreferences = new AppPreferences(this);
        AppController.getInstance().currentActivity = this;
        // The listener is registered before the views exist, and a matching event can finish the
        // screen at any point after this call.
        registerSocket();
        initViews();
        initVideoDimensions();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Removes only this listener; the SocketManager singleton and its connection stay in place
        // for other screens.
        unregisterSocket();
    }

    public void onLeaveClicked(View view) {
        // Disabling the button stops a second tap from sending another End message while the
        // server reply is pending.
        leaveButton.setEnabled(false);
        if (appPreferences.isPaidCall()) {
            RxScheduler.runOnUi(o -> resetCallState(o));
        }
        endCall();
    }

    public void onMoreClicked(View view) {
    }

    public void onMuteAudioClicked(View view) {
        // Taps are ignored unless the video button is active, which means the user is broadcasting
        // in the audience role there is no audio to mute.
        if (!muteVideoButton.isActivated()) return;

        // Activated means unmuted, so passing the current state mutes when the button is on; the
        // button then toggles to match.
        getRtcEngine().muteLocalAudioStream(view.isActivated());
        view.setActivated(!view.isActivated());
    }

    public void onMuteVideoClicked(View view) {
        // The button's state before the tap decides the action: active turns local video off,
        // inactive turns it on.
        if (view.isActivated()) {
            disableLocalVideo();
        } else {
            enableLocalVideo();
        }

        view.setActivated(!view.isActivated());
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onPushStreamClicked(View view) {
    }

    public void onSwitchCameraClicked(View view) {
        getRtcEngine().switchCamera();
    }

    public void startCallTimer() {
        // The base is set to the moment the channel was joined, so every elapsed value counts from
        // the join, not from screen creation.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        Log.e("Timer", "start");
        new Random().nextInt(21);
        // The limit for paid calls is 30 to 40 seconds, drawn once per call start.
        int figures = new Random().nextInt(11) + 30;
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                // Splits elapsed milliseconds into parts; for example, 3,725,000 ms gives h = 1, m
                // = 125,000 / 60,000 = 2 and s = 5,000 / 1,000 = 5, which is shown as "01 : 02 :
                // 05".
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                CommonClass.TimeCounter = String.format(Locale.getDefault(), "%02d : %02d : %02d", h, m, s);


                // Total elapsed seconds; with the example above this is 3600 + 120 + 5 = 3725.
                int total1 = h * 60 * 60 + m * 60 + s;
                // The division runs before the multiplication, so credit is counted in whole
                // minutes; for example, credit 250 at rate 100 gives 2 × 60 − 2 = 118 seconds. The
                // rate must not be zero.
                int total = appPreferences.getRemainingCredit() / appPreferences.getRatePerMinute() * 60 - 2;
                Log.e("TimerLive", "Timer -> " + total1);
                Log.e("RemTime", "Timer -> " + total);
                if (appPreferences.isPaidCall()) {
                    // The condition turns true at the first tick where elapsed seconds reach
                    // figures; with figures = 35, that happens at 35 seconds.
                    if (figures - 1 < total1) {
                        RxScheduler.runOnUi(o -> {
                            Log.e("TimerLive", "event call");
                            appPreferences.setCallActive(false);
                            appPreferences.setCallConnected(false);
                            appPreferences.setRemainingTime(0);
                            endCall();
                        });
                    }
                } else if (CommonClass.CallType.equalsIgnoreCase("freecall")) {
                    if (freeCallLimit - 1 < total1) {
                        RxScheduler.runOnUi(o -> {
                            endCall();
                        });
                    }
                } else {
                    // Neither paid nor free: the call is allowed the whole minutes of credit less
                    // two seconds, for example ending after 118 seconds in the example above.
                    if (total < total1) {
                        RxScheduler.runOnUi(o -> {
                            endCall();
                        });

                    } else {
                        if (total < total1) {
                            RxScheduler.runOnUi(o -> {
                                Log.e("TimerLivecuttt", "event call");
                                endCall();
                            });

                        }
                    }
                }


            }
        });
    }

    public void computeElapsedAndStopTimer() {
        chronometer.stop();
        // Uses the same base as the tick listener, so the duration matches the last displayed time
        // to within one tick.
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        Log.e("Timer", " " + time);
        int h = (int) (time / 3600000);
        int m = (int) (time - h * 3600000) / 60000;
        int s = (int) (time - h * 3600000 - m * 60000) / 1000;
        lastCallSeconds = s;
        CommonClass.TimeCounter = String.format(Locale.getDefault(), "%02d : %02d : %02d", h, m, lastCallSeconds);

        // Rebuilds the total from its parts; for 3,725,000 ms this gives 3725 seconds, while
        // lastCallSeconds keeps only 5.
        callDurationSeconds = h * 60 * 60 + m * 60 + lastCallSeconds;
    }

    public void unregisterSocket() {
        SocketManager.getInstance().removeListener(this);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // Remote video is added at the first decoded frame rather than when the user joins, so a
        // tile appears only once there is a picture to show.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRemoteVideoOnUi(LiveVideoCallActivity.this, uid);
            }
        });
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Log.e("Join Channle", "True");
        // The chronometer is a view, so starting it is handed to RxScheduler.runOnUi.
        RxScheduler.runOnUi(o -> onJoinChannelUi(o));
    }

    public final void initVideoDimensions() {
        // The profile index must lie inside VIDEO_DIMENSIONS, or the array lookup throws.
        videoDimensions = VideoProfiles.VIDEO_DIMENSIONS[getRtcConfig().getProfileIndex()];
    }

    @Override
    public void onSocketConnected(io.socket.client.Socket socket) {
        socket.connected();
    }

    public final void initViews() {
        TextView roomName = findViewById(R.id.live_room_name);
        leaveButton = findViewById(R.id.imgleave);

        chronometer = findViewById(R.id.chronometer);


        roomName.setText("");
        roomName.setSelected(true);

        CommonClass.videocounter = 1;
        CommonClass.TimeCounter = "00:00:00";

        initNameBoardIcon();

        // The role comes from the intent and defaults to audience; both mute buttons start active
        // only for a broadcaster.
        int role = getIntent().getIntExtra("key_client_role", Constants.CLIENT_ROLE_AUDIENCE);
        boolean isBroadcaster = (role == Constants.CLIENT_ROLE_BROADCASTER);

        muteVideoButton = findViewById(R.id.live_btn_mute_video);
        muteVideoButton.setActivated(isBroadcaster);

        muteAudioButton = findViewById(R.id.live_btn_mute_audio);
        muteAudioButton.setActivated(isBroadcaster);

        ImageView beautyButton = findViewById(R.id.live_btn_beautification);
        // Beauty starts on, and the engine is given that state right away so that the button and
        // the effect agree.
        beautyButton.setActivated(true);
        getRtcEngine().setBeautyEffectOptions(beautyButton.isActivated(), VideoProfiles.defaultBeautyOptions);


        videoGrid = findViewById(R.id.live_video_grid_layout);
        // The grid receives the stats manager that the stats callbacks below update.
        videoGrid.setStatsManager(getStats());

        getRtcEngine().setClientRole(role);

        // enableLocalVideo sets the broadcaster role again, and it also creates the local uid 0
        // view that setClientRole alone does not.
        if (isBroadcaster) enableLocalVideo();
    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
        if (!getStats().isEnabled()) return;

        // Entry 0 is the local stream and is cast to LocalCallStats. Width and height come from
        // the configured dimensions, not from the stats the engine sent.
        LocalCallStats data = (LocalCallStats) getStats().getStats(0);
        if (data == null) {
            return;
        }

        data.setWidth(videoDimensions.width);
        data.setHeight(videoDimensions.height);
        data.setFrameRate(stats.sentFrameRate);
    }

    public final void initNameBoardIcon() {
        CircleImageView iconView = findViewById(R.id.live_name_board_icon);
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        if (!getStats().isEnabled()) return;

        // The remote audio figures go into the same per-uid entry that onRemoteVideoStats fills,
        // and the quality number is turned into text by the stats manager.
        RemoteStreamStats data = (RemoteStreamStats) getStats().getStats(stats.uid);
        if (data == null) {
            return;
        }

        data.setNetworkTransportDelay(stats.networkTransportDelay);
        data.setJitterBufferDelay(stats.jitterBufferDelay);
        data.setAudioLossRate(stats.audioLossRate);
        data.setQuality(getStats().qualityToString(stats.quality));
    }

    @Override
    public void onRtcStatsReport(IRtcEngineEventHandler.RtcStats stats) {
        if (!getStats().isEnabled()) return;

        // Call-wide totals such as bitrate, CPU use and packet loss are stored on the local entry
        // 0, since they describe the whole session.
        LocalCallStats data = (LocalCallStats) getStats().getStats(0);
        if (data == null) {
            return;
        }
        data.setLastmileDelay(stats.lastmileDelay);
        data.setTxVideoKBitRate(stats.txVideoKBitRate);
        data.setRxVideoKBitRate(stats.rxVideoKBitRate);
        data.setTxAudioKBitRate(stats.txAudioKBitRate);
        data.setRxAudioKBitRate(stats.rxAudioKBitRate);
        data.setCpuAppUsage(stats.cpuAppUsage);
        data.setCpuUsage(stats.cpuTotalUsage);
        data.setTxPacketLossRate(stats.txPacketLossRate);
        data.setRxPacketLossRate(stats.rxPacketLossRate);
    }
}
