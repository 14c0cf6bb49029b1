/*
 * Waiting screen for an outgoing call. On each resume it shows the other party's and the user's
 * pictures with slide-in animations, and reveals the accept and reject controls after a delay. It
 * also listens on the shared socket. A dartush_Live_directCall_accept event stores the room name
 * and token, starts LiveVideoCallActivity, and closes both LiveActivity.currentActivity and this
 * screen. A dartush_Live_call_action event with action Reject closes this screen. The reject
 * button only sends that Reject action.
 */
package com.dravitia.fourvideocallrandomcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.BroadcastBaseActivity;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.LiveActivity;
import com.dravitia.fourvideocallrandomcall.databinding.ActivityTempBinding;
import com.dravitia.fourvideocallrandomcall.premium.LiveVideoCallActivity;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import io.socket.client.Socket;

import org.json.JSONException;
import org.json.JSONObject;

public class TempActivity extends BroadcastBaseActivity implements SocketListener {

    public ActivityTempBinding binding;
    public AppPreferences prefs;
    /**
     * Created with the activity on the main thread, so tasks posted to it run there and may change
     * views; it holds only the delayed button reveal.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_temp);
        prefs = new AppPreferences(this);
        // Listener first, then connect, so no event sent after connection is missed.
        startSocket();
        binding.btnReject.setOnClickListener(view -> onRejectClicked(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSocket();
        // Drops a button reveal still pending, so it cannot run against a finished screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so animations restart each time the screen comes back to the
        // front.
        showCallerScreen();
    }

    public final void showCallerScreen() {
        // Clearing first lets the heartbeat animation restart from its beginning instead of
        // stacking.
        binding.heartImage.clearAnimation();
        binding.rootLayout.setVisibility(View.VISIBLE);

        binding.heartImage.startAnimation(CommonClass.Animation(R.anim.hartbitanim, TempActivity.this));

        // Google and Facebook images are full URLs, others are relative to the image server
        if (CommonClass.ImageCaller != null && !CommonClass.ImageCaller.isEmpty()) {
            // Google and Facebook picture addresses are matched by a fragment of the address and
            // loaded unchanged.
            if (CommonClass.ImageCaller.contains("googleuser")) {
                Glide.with(this).asBitmap().load(CommonClass.ImageCaller).thumbnail(Glide.with(this).asBitmap()).into(binding.imgCaller);
            } else if (CommonClass.ImageCaller.contains("fbsbx")) {
                Glide.with(this).asBitmap().load(CommonClass.ImageCaller).thumbnail(Glide.with(this).asBitmap()).into(binding.imgCaller);
            } else {
                Glide.with(this).asBitmap().load(prefs.getImageBaseUrl() + CommonClass.ImageCaller).thumbnail(Glide.with(this).asBitmap()).into(binding.imgCaller);
            }
        } else {
            // With no caller image set, the launcher icon is shown instead.
            Glide.with(this).asBitmap().load(R.mipmap.ic_launcher).thumbnail(Glide.with(this).asBitmap()).into(binding.imgCaller);
        }

        // The user's own picture follows the same stored-value rules as the profile screen. One
        // difference: a failed load of a file name shows ic_avatar_128, while an empty value shows
        // login_user.
        if (prefs.getLoginType().equalsIgnoreCase("Normal")) {
            if (prefs.getProfileImage().endsWith(".jpg") || prefs.getProfileImage().endsWith(".png") || prefs.getProfileImage().endsWith(".webp")) {
                Glide.with(this).load(prefs.getImageBaseUrl() + prefs.getProfileImage()).error(R.drawable.ic_avatar_128).into(binding.imgUser);
            } else if (prefs.getProfileImage().equalsIgnoreCase("")) {
                binding.imgUser.setImageResource(R.drawable.login_user);
            } else {
                int image = Integer.parseInt(prefs.getProfileImage());
                binding.imgUser.setImageResource(image);
            }
        } else if (prefs.getLoginType().equalsIgnoreCase("Google") || prefs.getLoginType().equalsIgnoreCase("Facebook")) {
            Glide.with(this).load(prefs.getProfileImage()).error(R.drawable.login_user).into(binding.imgUser);
        } else {
            if (prefs.getProfileImage().equalsIgnoreCase("")) {
                binding.imgUser.setImageResource(R.drawable.login_user);
            } else {
                int image = Integer.parseInt(prefs.getProfileImage());
                binding.imgUser.setImageResource(image);
            }
        }

        // Cleared so each slide-in below starts fresh on a repeated resume.
        binding.imgUser.clearAnimation();
        binding.imgCaller.clearAnimation();
        binding.callActionLayout.clearAnimation();


        binding.imgUser.startAnimation(CommonClass.Animation(R.anim.slide_in_right, TempActivity.this));
        binding.imgCaller.startAnimation(CommonClass.Animation(R.anim.slide_in_left, TempActivity.this));
        // The accept/reject buttons stay hidden for one second, until the picture slide-ins
        // finish, then scale in. A task still pending from an earlier resume is dropped, and
        // onDestroy drops one left when the screen closes within that second.
        binding.callActionLayout.setVisibility(View.GONE);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.callActionLayout.setVisibility(View.VISIBLE);
                binding.callActionLayout.startAnimation(CommonClass.Animation(R.anim.slide_in_scale, TempActivity.this));
            }
        }, 1000);
    }

    /**
     * Nothing is sent on connect; this screen only waits for events.
     */
    @Override
    public void onSocketConnected(Socket socket) {

    }

    /**
     * Dispatches socket events by their en field. Both handlers are posted to the UI thread
     * because they start or finish activities. A malformed event is caught and printed.
     */
    @Override
    public void call(Object... args) {
        JSONObject obj = (JSONObject) args[0];
        Log.e("Temp", "" + obj);

        try {
            String eventName = obj.getString("en");
            switch (eventName) {
                case "dartush_Live_directCall_accept":
                    // Extracted before posting, so the UI task uses this event's data.
                    JSONObject data = obj.getJSONObject("data");
                    RxScheduler.runOnUi(response -> handleAcceptedCall(data, response));
                    break;
                case "dartush_Live_call_action":
                    // The match is exact and case-sensitive; any action other than Reject is
                    // ignored.
                    String action = obj.getJSONObject("data").getString("action");
                    if (action.equals("Reject")) {
                        RxScheduler.runOnUi(response -> handleRejectedCall(args, response));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Room name and token are stored both in the CommonClass statics and in the RTC config before
     * the call screen starts. The new screen is then started with client role 1.
     * LiveActivity.currentActivity is finished next, then this screen, so neither waiting screen
     * is left behind the call. A missing key aborts the whole step, and nothing is started.
     */
    private void handleAcceptedCall(JSONObject data, Object response) {
        try {
            CommonClass.BroadcastRoomName = data.getString("unique_no");
            CommonClass.Agora_token = data.getString("Agora_token");
            getRtcConfig().setChannelName(CommonClass.BroadcastRoomName);
            getRtcConfig().setToken(CommonClass.Agora_token);

            Log.e("BroadcastRoomName", CommonClass.BroadcastRoomName);
            Log.e("Agora_token", CommonClass.Agora_token);

            Intent liveVideoCallIntent = new Intent(this, LiveVideoCallActivity.class);
            liveVideoCallIntent.putExtra("key_client_role", 1);
            startActivity(liveVideoCallIntent);
            LiveActivity.currentActivity.finish();
            finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void handleRejectedCall(Object[] args, Object response) {
        // Logs the raw event that caused the rejection; the posted value is ignored.
        Log.e("Reject_response", "" + args[0]);
        finish();
    }

    /**
     * Sends a Reject action marked as coming from the caller, with ids from
     * AppController.userPrefs. It does not close the screen; that happens only when a matching
     * Reject event arrives in call.
     */
    public void rejectCall() {
        try {
            JSONObject data = new JSONObject();
            data.put("caller", AppController.getInstance().userPrefs.getUserId());
            data.put("callee", AppController.getInstance().userPrefs.getCalleeId());
            data.put("action", "Reject");
            data.put("action_by", "caller");
            JSONObject eventObj = new JSONObject();
            eventObj.put("en", "dartush_Live_call_action");
            eventObj.put("data", data);
            SocketManager.getInstance().emit(eventObj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onRejectClicked(View view) {
        rejectCall();
    }

    public void startSocket() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Detaches this listener only; the shared socket connection stays open.
     */
    public void stopSocket() {
        SocketManager.getInstance().removeListener(this);
    }
}
