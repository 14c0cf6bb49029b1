package com.dravitia.fourvideocallrandomcall.LiveVideoCall.LiveVideoCall;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;

import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;

import io.socket.client.Socket;

/**
 * The call of two matched users. The intent's data is the room server and ROOMID the room, the
 * server's unique_no; the partner's video and the user's own camera show on WebRTC renderers
 * (audio only when VIDEO_CALL is false). Hanging up sends the server's call_action End for the
 * room; an End from the partner closes the call too.
 */
public class CallActivity extends AppCompatActivity implements SocketListener {

    /**
     * These extra names must match the text the starting screen uses, or the room id is null and
     * video defaults to on.
     */
    public static final String EXTRA_ROOMID = "org.appspot.apprtc.ROOMID";
    public static final String EXTRA_VIDEO_CALL = "org.appspot.apprtc.VIDEO_CALL";

    public AppPreferences prefs;
    public String roomId;
    public SurfaceViewRenderer remoteVideo, localVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        prefs = new AppPreferences(this);
        roomId = getIntent().getStringExtra(EXTRA_ROOMID);
        findViewById(R.id.partner_video).setVisibility(View.GONE);
        remoteVideo = findViewById(R.id.remote_video_view);
        localVideo = findViewById(R.id.local_video_view);
        // Video is on unless the intent explicitly says false.
        if (!getIntent().getBooleanExtra(EXTRA_VIDEO_CALL, true)) {
            remoteVideo.setVisibility(View.GONE);
            localVideo.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.call_title)).setText(roomId);
        findViewById(R.id.button_call_disconnect).setOnClickListener(v -> disconnect());
        // Registered here and removed in onDestroy, so the socket never calls back into a
        // destroyed screen.
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /** Hangs up: tells the server, which tells the partner, and leaves the call. */
    public void disconnect() {
        try {
            JSONObject data = new JSONObject();
            data.put("caller", prefs.getUserId());
            data.put("unique_no", roomId);
            data.put("action", "End");
            data.put("action_by", "caller");
            JSONObject envelope = new JSONObject();
            envelope.put("en", "dartush_Live_call_action");
            envelope.put("data", data);
            // If building or sending the message throws, the call still ends locally below.
            SocketManager.getInstance().emit(envelope);
        } catch (Exception e) {
            e.printStackTrace();
        }
        endCall(null);
    }

    /** The call is over: the matching screen may ask for a rating when it is back. */
    private void endCall(Object o) {
        // Sets the flag and result before finish() so the matching screen sees them on return.
        CommonClass.videocounter = 1;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSocketConnected(Socket socket) {
    }

    @Override
    public void call(Object... args) {
        // Assumes the socket delivers a JSONObject first; any other type throws
        // ClassCastException.
        JSONObject envelope = (JSONObject) args[0];
        JSONObject data = envelope.optJSONObject("data");
        // Only an End for this room closes the call; actions for other rooms are ignored.
        if (envelope.optString("en").equals("dartush_Live_call_action") && data != null
                && data.optString("action").equalsIgnoreCase("End") && data.optString("unique_no").equals(roomId)) {
            // Socket callbacks arrive off the main thread, and finish() must run on it.
            RxScheduler.runOnUi(this::endCall);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SocketManager.getInstance().removeListener(this);
    }
}
