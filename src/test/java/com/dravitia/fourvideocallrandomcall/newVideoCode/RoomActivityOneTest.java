/*
 * Tests the room grid against the test server. After sign-in the grid must show four rooms. It
 * must still show four after the socket is reset and reconnected and one rooms response has
 * arrived. Tapping a room opens the name screen while the user name is empty and ConnectActivity
 * once a name is set. A second test counts adapter refreshes over 21 seconds to show the counts
 * refresh on a timer, not once per room.
 */
package com.dravitia.fourvideocallrandomcall.newVideoCode;

import static com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport.idleUntil;
import static com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.CallTestSupport;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.LiveVideoCall.ConnectActivity;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.activity.ServerScreenTest;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.chatModule.GroupChatingResActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import io.socket.client.Socket;
/** The video room grid against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityOneTest extends ServerScreenTest {

    @After
    public void closeScreens() {
        ScreenServer.closeAll();
    }

    @Test
    public void showsFourRoomsAlsoAfterAReconnectAndATapStartsARandomCallOnceNamed() throws Exception {
        AppPreferences prefs = CallTestSupport.signIn(server, "grid-user");
        // Set to 1 before the screen opens; the tap that starts a call must reset it to 0, as the
        // last assertion checks.
        AdsInitializer.callMode = 1;
        RoomActivityOne grid = ScreenServer.open(RoomActivityOne.class).get();
        RecyclerView list = grid.binding.recyclerView;
        idleUntil(() -> list.getAdapter().getItemCount() == 4);

        AtomicInteger responses = new AtomicInteger();
        // Counts only events whose "en" field is the rooms response, so the wait below ends on the
        // one response that follows the reconnect.
        SocketManager.getInstance().addListener(new SocketListener() {
            @Override
            public void onSocketConnected(Socket socket) {
            }

            @Override
            public void call(Object... args) {
                if (((JSONObject) args[0]).optString("en").equals("dartush_roomsResponse")) {
                    responses.incrementAndGet();
                }
            }
        });
        // Reset and then connect forces a fresh connection; after its rooms response the grid must
        // still hold four rooms, not more.
        SocketManager.getInstance().reset();
        SocketManager.getInstance().connect();
        idleUntil(() -> responses.get() == 1);
        assertEquals(4, list.getAdapter().getItemCount());

        // The grid is laid out so the holder at position 2 exists before it is clicked.
        layOut(list);
        // With an empty name, the tap opens GroupChatingResActivity instead of a call.
        prefs.setUserName("");
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(GroupChatingResActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        prefs.setUserName("Ann");
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent call = shadowOf(grid).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), call.getComponent().getClassName());
        // The call intent carries exactly NEW_TASK and CLEAR_TOP, with no other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, call.getFlags());
        assertEquals(0, AdsInitializer.callMode);
    }

    @Test
    public void theCountsRefreshOnceEveryFewSecondsNotOncePerRoom() throws Exception {
        CallTestSupport.signIn(server, "grid-counts");
        RecyclerView list = ScreenServer.open(RoomActivityOne.class).get().binding.recyclerView;
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        AtomicInteger refreshes = new AtomicInteger();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes.incrementAndGet();
            }
        });
        // Over 21 seconds of main-looper time at most four onChanged calls are allowed; with four
        // rooms, one change per room would reach that limit in a single round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(refreshes.get() + " refreshes", refreshes.get() <= 4);
    }
}
