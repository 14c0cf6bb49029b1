/*
 * Shows the screen after a broadcast ends, with the broadcaster's picture (sharp and blurred) and
 * the viewer count and time passed in as intent extras. The close button and back both finish the
 * profile and live screens, then open NewDatingActivity. Tapping the details area sends a
 * find-user request over the shared socket. Its reply stores the receiver id, room name and token,
 * and a later "Accept" call action opens LiveVideoCallActivity as broadcaster using those stored
 * values. So the find-user reply must arrive before the Accept for the call to use the new room.
 */
package com.dravitia.fourvideocallrandomcall.newModule;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.BroadcastBaseActivity;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.LiveActivity;
import com.dravitia.fourvideocallrandomcall.databinding.ActivityBroadcastDisconnectBinding;
import com.dravitia.fourvideocallrandomcall.premium.LiveVideoCallActivity;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import io.agora.rtc.Constants;

import org.json.JSONObject;

public class BroadcastDisconnectActivity extends BroadcastBaseActivity implements SocketListener {
    public ActivityBroadcastDisconnectBinding binding;
    public AppPreferences session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout is bound before any binding field is touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_broadcast_disconnect);

        session = new AppPreferences(this);

        // A null BroadcasterPP throws on startsWith and lands in the catch, leaving the image
        // views without a load.
        try {
            // A value starting with "http" is used as a full URL; anything else is treated as a
            // path and appended to the session's base URL. Each branch loads the same image twice:
            // sharp into the avatar, and blurred into the background icon.
            if (CommonClass.BroadcasterPP.startsWith("http")) {

                Glide.with(this).asBitmap().load(CommonClass.BroadcasterPP)
                        .placeholder(R.drawable.login_user)
                        .error(R.drawable.login_user).into(binding.avatarImage);
                Glide.with(this)
                        .asBitmap()
                        .load(CommonClass.BroadcasterPP)
                        .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 3)))
                        .into(binding.iconImage);

            } else {
                Glide.with(this).asBitmap().load(session.getBaseUrl() + CommonClass.BroadcasterPP)
                        .placeholder(R.drawable.login_user)
                        .error(R.drawable.login_user).into(binding.avatarImage);
                Glide.with(this)
                        .asBitmap()
                        .load(session.getBaseUrl() + CommonClass.BroadcasterPP)
                        .apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 3)))
                        .into(binding.iconImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        // The listener is added before any button can emit, so the find-user reply reaches call.
        registerSocket();

        // A missing "update" extra is concatenated as the text "null", giving "null Viewers".
        binding.titleText.setText(getIntent().getStringExtra("update") + " Viewers");
        binding.subtitleText.setText(getIntent().getStringExtra("Time"));

        binding.btnClose.setOnClickListener(this::leaveToDating);

        binding.detailsLayout.setOnClickListener(this::sendFindUserRequest);
    }

    /**
     * Each static screen reference is finished only if it is not already finishing. A null
     * reference throws inside its own try, so the other screen is still handled before this one
     * closes and the dating list opens with update "false".
     */
    private void leaveToDating(View view) {
        try {
            if (!ProfileDetailActivity.activeScreen.isFinishing()) {
                ProfileDetailActivity.activeScreen.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!LiveActivity.currentActivity.isFinishing()) {
                LiveActivity.currentActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        startActivity(new Intent(BroadcastDisconnectActivity.this, NewDatingActivity.class).putExtra("update", "false"));
    }

    /**
     * Marks the user as not in a call, then emits {"en": "dartush_Live_video_find_user", "data":
     * {from, to, package, call_type "paidcall"}}. The from and to ids come from the session. JSON
     * or emit failures are only logged by the inner catch. The outer catch and its connection
     * toast handle failures outside it.
     */
    private void sendFindUserRequest(View view) {
        try {
            AppController.getInstance().isInCall = false;
            try {
                JSONObject request = new JSONObject();
                request.put("from", session.getUserId());
                request.put("to", session.getReceiverId());
                // Sends the app's own package name as the "package" field.
                request.put("package", "com.dravitia.fourvideocallrandomcall");
                request.put("call_type", "paidcall");
                JSONObject finalRequest = new JSONObject();
                finalRequest.put("en", "dartush_Live_video_find_user");
                finalRequest.put("data", request);
                SocketManager.getInstance().emit(finalRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(BroadcastDisconnectActivity.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void call(Object... args) {
        // The first argument is cast to JSONObject, and events are dispatched on their "en" name.
        JSONObject jsonObject = (JSONObject) args[0];

        Log.e("LiveActBroadCast", jsonObject + "");


        RxScheduler.runOnUi(data -> {
        });
        try {

            switch (jsonObject.getString("en")) {
                case "dartush_Live_call_action":
                    JSONObject data1 = jsonObject.getJSONObject("data");
                    String action1 = data1.getString("action");
                    // Only an "Accept" action, matched case-insensitively, opens the call, and it
                    // does so on the UI thread. Other actions are ignored.
                    if (action1.equalsIgnoreCase("Accept")) {
                        RxScheduler.runOnUi(data -> openLiveVideoCall(data));
                    }
                    break;

                // The receiver id and room name are stored before the token. If "Agora_token" is
                // missing, the JSONException is caught below and the earlier fields stay updated.
                case "dartush_Live_video_find_user":

                    JSONObject data = jsonObject.getJSONObject("data");
                    session.setReceiverId(data.getString("to"));
                    // The same room name goes to both AdsInitializer and CommonClass, and
                    // openLiveVideoCall reads the CommonClass copy.
                    AdsInitializer.roomName = data.getString("unique_no");
                    CommonClass.BroadcastRoomName =  data.getString("unique_no");
                    CommonClass.Agora_token =  data.getString("Agora_token");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openLiveVideoCall(Object data1) {


        // The channel name and token are copied from CommonClass into the RTC config before the
        // call screen starts. If no find-user reply has arrived, they are whatever CommonClass
        // held before.
        getRtcConfig().setChannelName(CommonClass.BroadcastRoomName);
        getRtcConfig().setToken(CommonClass.Agora_token);

            Intent intent = new Intent(this, LiveVideoCallActivity.class);
            // The broadcaster role is passed to LiveVideoCallActivity, which reads this value.
            intent.putExtra("key_client_role", Constants.CLIENT_ROLE_BROADCASTER);
            startActivity(intent);


    }

    /**
     * Adds this activity to the shared socket's listeners and then connects.
     */
    public void registerSocket() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();

    }

    public void unregisterSocket() {
        SocketManager.getInstance().removeListener(this);
    }

    /**
     * Removes the socket listener. AppController's listener is cleared only if it still points
     * here, so a newer screen that took it in onResume keeps it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterSocket();
        if (AppController.getInstance().socketListener == this) {
            AppController.getInstance().socketListener = null;
        }

    }

    /**
     * Does the same as the close button and does not call super; finish() closes this screen
     * instead.
     */
    @Override
    public void onBackPressed() {
        try {
            if (!ProfileDetailActivity.activeScreen.isFinishing()) {
                ProfileDetailActivity.activeScreen.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!LiveActivity.currentActivity.isFinishing()) {
                LiveActivity.currentActivity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        startActivity(new Intent(BroadcastDisconnectActivity.this, NewDatingActivity.class).putExtra("update", "false"));
    }

    @Override
    public void onResume() {
        // Claims AppController's listener slot each time the screen returns to the foreground.
        AppController.getInstance().socketListener = this;
        super.onResume();
    }

    /**
     * Sends nothing on connect. Requests from this screen go out only from sendFindUserRequest.
     */
    @Override
    public void onSocketConnected(io.socket.client.Socket mSocket) {
        mSocket.connected();
    }
}
