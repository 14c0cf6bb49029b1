/*
 * Drives ConnectActivity, and the call screens it starts, against the BackendServer from
 * ServerScreenTest. Before each test the app signs in through CallTestSupport, and after each test
 * every opened screen is closed. The tests cover pairing with a Peer waiting in a room picked from
 * RoomActivity and then hanging up, a random call that plays a partner video when no one is
 * waiting, the first attempt ever, call mode 3 playing a config video, and timers stopping once
 * the screen is destroyed. Socket replies arrive on other threads, so the tests wait with
 * idleUntil rather than idling the looper once.
 */
package com.dravitia.fourvideocallrandomcall.LiveVideoCall.LiveVideoCall;

import static com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport.idleUntil;
import static com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport.layOut;
import static com.dravitia.fourvideocallrandomcall.activity.ScreenServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport.Peer;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.RoomActivity;
import com.dravitia.fourvideocallrandomcall.OldDesign.Videocall.VideoCallActivity;
import com.dravitia.fourvideocallrandomcall.OldDesign.Videocall.VideoCallActivity1;
import com.dravitia.fourvideocallrandomcall.OldDesign.Videocall.VideoListHolder;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.activity.ServerScreenTest;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/** Matching and the call screens, from the room list, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest extends ServerScreenTest {

    private AppPreferences prefs;

    @Before
    public void signIn() throws Exception {
        // A random device id gives each test a registration of its own.
        prefs = CallTestSupport.signIn(server, UUID.randomUUID().toString());
        // One recorded attempt keeps tests off the first-attempt path, which
        // theFirstAttemptEverAsksNobodyAndSaysNoStrangerWasFound covers by setting 0.
        prefs.setCallAttempted(1);
    }

    @After
    public void closeScreens() {
        // Finishes every screen ScreenServer opened, so none outlive the test.
        ScreenServer.closeAll();
    }

    private ConnectActivity open(Intent intent) {
        return ScreenServer.open(ConnectActivity.class, intent).get();
    }

    @Test
    public void aRoomFromTheListPairsWithTheUserWaitingThereAndHangingUpEndsTheCallForBoth() throws Exception {
        // A long match wait, against 300 in the tests that expect nobody, leaves the peer time to
        // join and be found.
        server.matchWait(30_000);
        Peer peer = new Peer(server, "peer-in-music");
        RoomActivity rooms = ScreenServer.open(RoomActivity.class).get();
        RecyclerView list = rooms.binding.recyclerViewRooms;
        // The room list fills from a socket reply, so the test waits for its five rows before
        // laying out; findViewHolderForAdapterPosition returns null for rows that are not laid
        // out.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        layOut(list);
        // Row 1 is the Music room, as the next assertion checks.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Music", prefs.getRoomName());

        ConnectActivity connect = open(shadowOf(rooms).getNextStartedActivity());
        assertEquals("You are join in Music room", connect.binding.nameText.getText().toString());
        // The peer joins the same room, and the short sleep gives the server time to record that
        // before the app searches.
        peer.send("dartush_mini_app_roomjoin", new JSONObject().put("from", peer.id).put("name", "Music"));
        Thread.sleep(500);
        tap(connect, connect.binding.statusText);
        // The unique number the peer receives must be the room id the app passes to CallActivity.
        String room = peer.take("dartush_mini_app_video_find_user").getString("unique_no");
        idleUntil(() -> shadowOf(connect).peekNextStartedActivity() != null);
        Intent call = shadowOf(connect).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(room, call.getStringExtra(CallActivity.EXTRA_ROOMID));

        CallActivity callScreen = ScreenServer.open(CallActivity.class, call).get();
        callScreen.findViewById(R.id.button_call_disconnect).performClick();
        // Hanging up must send the other user an End action for the same room.
        JSONObject end = peer.take("dartush_Live_call_action");
        assertEquals("End", end.getString("action"));
        assertEquals(room, end.getString("unique_no"));
        assertTrue(callScreen.isFinishing());
        peer.socket.disconnect();
    }

    @Test
    public void aRandomCallWithNobodyWaitingPlaysAPartnerVideoFromTheConfig() throws Exception {
        // A short match wait so the search gives up quickly with nobody found.
        server.matchWait(300);
        AdsInitializer.callMode = 0;
        ConnectActivity connect = open(null);
        assertEquals("Click To Make Call", connect.binding.nameText.getText().toString());
        tap(connect, connect.binding.statusText);
        idleUntil(() -> shadowOf(connect).peekNextStartedActivity() != null);
        Intent video = shadowOf(connect).getNextStartedActivity();
        assertEquals(VideoCallActivity1.class.getName(), video.getComponent().getClassName());

        VideoCallActivity1 screen = ScreenServer.open(VideoCallActivity1.class, video).get();
        String url = shadowOf(screen.partnerVideo).getVideoURIString();
        // The URL must be the server's base plus /files/videos/NN/NN.mp4, where the backreference
        // \1 requires folder and file to share the same two digits, e.g. /files/videos/07/07.mp4.
        assertTrue(url, url.matches(Pattern.quote(server.baseUrl() + "/files/videos/") + "(\\d\\d)/\\1\\.mp4"));
    }

    @Test
    public void theFirstAttemptEverAsksNobodyAndSaysNoStrangerWasFound() throws Exception {
        server.matchWait(300);
        // Zero attempts takes the first-attempt path; the tap then raises the count to 1 and
        // disables the button.
        prefs.setCallAttempted(0);
        ConnectActivity connect = open(null);
        tap(connect, connect.binding.statusText);
        assertEquals(1, prefs.getCallAttempted());
        assertFalse(connect.binding.statusText.isEnabled());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // After the dialog appears, the wait and the idle let delayed work run; even so, no screen
        // may be started, and the button must read Live Call.
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(connect).getNextStartedActivity());
        assertEquals("Live Call", connect.binding.statusText.getText().toString());
    }

    @Test
    public void callModeThreePlaysOneOfTheConfigVideosUntilHungUp() {
        // With app mode 3 and a single config URL, the video screen has only that URL to play, and
        // the test expects the activity to have started as soon as the tap returns, with no
        // waiting.
        prefs.setAppMode("3");
        String url = server.baseUrl() + "/files/videos/01/01.mp4";
        VideoListHolder.videoUrls = new ArrayList<>(List.of(url));
        ConnectActivity connect = open(null);
        tap(connect, connect.binding.statusText);
        Intent video = shadowOf(connect).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(connect.isFinishing());

        VideoCallActivity screen = ScreenServer.open(VideoCallActivity.class, video).get();
        assertEquals(url, shadowOf(screen.partnerVideo).getVideoURIString());
        screen.findViewById(R.id.button_call_disconnect).performClick();
        assertTrue(screen.isFinishing());
        // The hang-up must leave the static video counter at 1.
        assertEquals(1, CommonClass.videocounter);
    }

    @Test
    public void thePeopleCounterAndTheShakeStopWhenTheScreenIsDestroyed() {
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity connect = controller.get();
        // The screen is destroyed before the clock is advanced, so anything still scheduled would
        // fire on a dead screen.
        controller.pause().stop().destroy();
        // The cleared animation and the sentinel text mean that any new animation, or a change to
        // the text, during the next 10.5 s would come from work left running after destroy.
        connect.binding.topLayout.clearAnimation();
        connect.binding.timerText.setText("closed");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_500));
        assertNull(connect.binding.topLayout.getAnimation());
        assertEquals("closed", connect.binding.timerText.getText().toString());
    }
}
