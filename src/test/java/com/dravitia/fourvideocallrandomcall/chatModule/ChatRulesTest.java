/*
 * Tests of chat screen rules without a server. Screens are fed hand-built socket responses through
 * their call method, and the tests read the resulting room list, AppPreferences values, toasts,
 * and history rows. setUp resets the socket singleton and takes fresh prefs. Every screen opened
 * through ScreenServer is closed after each test.
 */
package com.dravitia.fourvideocallrandomcall.chatModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The rules the chat screens rest on: which rooms are locked, the nickname check, own and others' rows. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    private AppPreferences prefs;

    @Before
    public void setUp() {
        // Resetting the shared SocketManager keeps a connection from an earlier test from feeding
        // this one.
        SocketManager.getInstance().reset();
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        ScreenServer.closeAll();
    }

    /**
     * Four rooms, A to D, with empty images, wrapped in the same en/data envelope the server
     * sends.
     */
    private static JSONObject roomsResponse() throws Exception {
        JSONArray rooms = new JSONArray();
        for (String name : new String[]{"A", "B", "C", "D"}) {
            rooms.put(new JSONObject().put("room", name).put("banner_img", "").put("icon_img", "")
                    .put("info", "").put("portrait_banner", ""));
        }
        return new JSONObject().put("en", "dartush_roomsResponse").put("data", new JSONObject().put("room", rooms));
    }

    private ChatRoomActivity roomsWithLocks(String locked) throws Exception {
        // The lock digits must be stored before the response arrives, because the room list reads
        // them when it is built.
        prefs.setLockedRooms(locked);
        ChatRoomActivity screen = ScreenServer.open(ChatRoomActivity.class).get();
        // The response is delivered directly as if it came from the socket, and the posted UI work
        // is drained afterwards.
        screen.call(roomsResponse());
        shadowOf(Looper.getMainLooper()).idle();
        // The selected-row binding is inflated detached, with no parent, so unlocking has a row to
        // update without laying out the list.
        screen.selectedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(screen), R.layout.room_adapter_chat, null, false);
        return screen;
    }

    private static void unlock(ChatRoomActivity screen, int position) {
        // Position and room are set together, as a tap on a row would set them, before the unlock
        // runs.
        screen.selectedPosition = position;
        screen.selectedRoom = screen.rooms.get(position);
        screen.unlockSelectedRoom();
    }

    @Test
    public void lockedRoomsFollowTheStoredDigitsAndUnlockingClearsOneSlot() throws Exception {
        // With "23", digit 2 locks room 2 and digit 3 locks room 3, while room 1 has no digit and
        // stays open. Unlocking room 3 turns its slot to 0, giving "20".
        ChatRoomActivity both = roomsWithLocks("23");
        assertEquals("", both.rooms.get(1).getLockIndex());
        assertEquals("2", both.rooms.get(2).getLockIndex());
        assertEquals("3", both.rooms.get(3).getLockIndex());
        unlock(both, 3);
        assertEquals("20", prefs.getLockedRooms());
        assertEquals("", both.rooms.get(3).getLockIndex());

        // A 0 in a slot locks nothing, so only room 3 is locked. Unlocking it leaves "00".
        ChatRoomActivity one = roomsWithLocks("03");
        assertEquals("", one.rooms.get(2).getLockIndex());
        assertEquals("3", one.rooms.get(3).getLockIndex());
        unlock(one, 3);
        assertEquals("00", prefs.getLockedRooms());
    }

    @Test
    public void aRepeatedRoomsResponseKeepsFourRoomsAndTheCountsRebindOncePerCycle() throws Exception {
        ChatRoomActivity screen = roomsWithLocks("00");
        // A second rooms response must replace the list rather than append to it, so the count
        // stays at four.
        screen.call(roomsResponse()); // as after a reconnect
        // A one-element array lets the anonymous observer increment a count the test can read.
        int[] rebinds = {0};
        screen.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rebinds[0]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(4, screen.rooms.size());
        // At most five full rebinds in 30 simulated seconds; an extra count timer started by the
        // repeated response would exceed this.
        assertTrue("rebinds: " + rebinds[0], rebinds[0] <= 5);
    }

    @Test
    public void theChatCountStopsWhenTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("room_name", "HOT").putExtra("roomCount", "1200");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // one count step animating, one waiting
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A zero next-task time means nothing remains scheduled on the main looper, so the count's
        // repeating posts stopped with the screen.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aBlankNicknameIsRefusedUnlessOneIsStored() {
        CommonClass.ChatCall = true;
        GroupChatingResActivity first = ScreenServer.open(GroupChatingResActivity.class).get();
        // Spaces alone count as blank and are refused with a toast; the screen neither closes nor
        // starts another.
        first.binding.editNickName.setText("   ");
        first.binding.btnEnterChatRoom.performClick();
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        // With a nickname stored, an empty field passes. The stored name becomes the chat user
        // name and the room list opens.
        prefs.setNickName("Kim");
        GroupChatingResActivity again = ScreenServer.open(GroupChatingResActivity.class).get();
        again.binding.btnEnterChatRoom.performClick();
        assertTrue(again.isFinishing());
        assertEquals("Kim", prefs.getChatUserName());
        assertEquals(ChatRoomActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyShowsOwnAndOthersMessagesInTheirRowsThenTheLastDate() throws Exception {
        // The first history entry's UserId equals this id, so it is treated as the user's own
        // message.
        prefs.setUserId("me");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("room_name", "HOT").putExtra("roomCount", "1200");
        ChatActivity chat = ScreenServer.open(ChatActivity.class, intent).get();
        JSONArray history = new JSONArray()
                .put(new JSONObject().put("user", "me too").put("msg", "mine").put("date", "2024-03-01T10:15:00.000Z").put("pp", "").put("UserId", "me"))
                .put(new JSONObject().put("user", "lee").put("msg", "theirs").put("date", "2024-03-01T10:16:00.000Z").put("pp", "").put("UserId", "lee1"));
        chat.call(new JSONObject().put("en", "grp_room_join")
                .put("data", new JSONObject().put("action", "success").put("msg_list", history)));
        shadowOf(Looper.getMainLooper()).idle();

        // Two messages yield three rows. The own message is type 2 and the other user's is type 0.
        // A type 1 row is appended last and shows the time of the newest message.
        assertEquals(3, chat.messages.size());
        assertEquals(2, chat.messages.get(0).getType());
        assertEquals(0, chat.messages.get(1).getType());
        assertEquals(1, chat.messages.get(2).getType());
        assertEquals("mine", ChatScreensTest.rowText(chat, 0, R.id.message));
        assertEquals("me too", ChatScreensTest.rowText(chat, 0, R.id.username));
        assertEquals("theirs", ChatScreensTest.rowText(chat, 1, R.id.message));
        // The hour depends on the local time zone, so only two digits are required for it, while
        // minute 16 comes from the later message.
        assertTrue(ChatScreensTest.rowText(chat, 2, R.id.message).matches("\\d\\d:16 .*"));
    }
}
