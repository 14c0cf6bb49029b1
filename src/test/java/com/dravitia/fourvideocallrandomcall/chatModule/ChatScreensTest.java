/*
 * Chat screen tests against a real BackendServer. HTTP runs on the app's fixed port, and the
 * socket address is written into prefs before each test. A plain socket.io client named bob plays
 * the other group member and records every "res" event it hears. await drives the main looper
 * while waiting on socket threads. rowText binds single rows for assertions and is also used by
 * ChatRulesTest.
 */
package com.dravitia.fourvideocallrandomcall.chatModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.databinding.RoomAdapterChatBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.BackendServer;

/** The chat screens at work, against the replacement server (HTTP on the app's port 3100). */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    private static BackendServer server;
    private AppPreferences prefs;

    @BeforeClass
    public static void startServer() throws Exception {
        // HTTP is bound to the fixed port the app calls; the socket port is read back through
        // socketPort.
        server = new BackendServer().start(3100, 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // The singleton is reset so the next screen connects to the socket address stored below.
        SocketManager.getInstance().reset();
        prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setSocketServer("127.0.0.1:" + server.socketPort());
    }

    @After
    public void close() {
        ScreenServer.closeAll();
    }

    /**
     * Polls up to 600 times, 50 ms apart, or about 30 seconds. Each pass idles the main looper so
     * UI work posted from socket threads runs. A final idle and assert fail the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void nicknameAndPhotoAreStoredAndTheRoomListOpens() throws Exception {
        prefs.setUserId("p0000000000000000000002");
        CommonClass.ChatCall = true;
        ActivityController<GroupChatingResActivity> controller = ScreenServer.open(GroupChatingResActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupChatingResActivity.class));
        GroupChatingResActivity screen = controller.get();

        ScreenServer.tap(screen, screen.binding.imgEdit);
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Tapping edit starts a chooser for a result, which the test answers with a picked image.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picked = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 40 by 40 JPEG is written to the cache to stand for the photo the user picked.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picked image goes on to the uCrop screen, whose output URI says where the cropped
        // file must appear.
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test does the crop screen's work by copying the picked file to that output path
        // before returning the result.
        java.nio.file.Files.copy(picked.toPath(), new File(output.getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        // The result is handled off the test thread, so the test waits until the stored picture
        // path ends with .jpg.
        await(() -> prefs.getProfilePic().endsWith(".jpg"));

        // The screen is cycled through stop and restart, as after returning from another screen,
        // before the nickname is entered.
        controller.pause().stop().restart().start().resume();
        screen.binding.editNickName.setText("Rosa");
        ScreenServer.tap(screen, screen.binding.btnEnterChatRoom);
        await(screen::isFinishing);

        assertEquals("Rosa", prefs.getNickName());
        assertEquals("Rosa", prefs.getChatUserName());
        assertEquals(ChatRoomActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLockedRoomOpensAfterTheAdAndItsServerNameReachesTheChat() throws Exception {
        ChatRoomActivity screen = ScreenServer.open(ChatRoomActivity.class).get();
        // The room list comes from the server, which supplies four rooms.
        await(() -> screen.rooms.size() == 4);
        RecyclerView list = screen.binding.rvChatRoom;
        assertEquals(R.id.layoutToolbar, screen.binding.layoutToolbar.getId());
        // An exact 1080 by 4000 size lays out every row, so the third row has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RoomAdapterChatBinding third = ((ChatRoomActivity.RoomAdapter.RoomViewHolder) list.findViewHolderForAdapterPosition(2)).binding;
        assertEquals(View.VISIBLE, third.container.getVisibility());

        // The first tap on the locked third room unlocks it and hides its lock. Its digit in the
        // stored string is cleared, leaving "03".
        third.rootLayout.performClick();
        await(() -> third.container.getVisibility() == View.GONE);
        assertEquals("03", prefs.getLockedRooms());

        // Once open, a tap starts the chat. The intent carries the shown name "Funny", while
        // CommonClass.room_name holds the server's room name "Movies".
        third.rootLayout.performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals("Funny", chat.getStringExtra("room_name"));
        assertEquals("Movies", CommonClass.room_name);
    }

    @Test
    public void groupChatRelaysBetweenMembersAndShowsRows() throws Exception {
        // Socket callbacks add from the client's thread while the test thread scans, hence a
        // copy-on-write list.
        List<JSONObject> bobHears = new CopyOnWriteArrayList<>();
        Socket bob = IO.socket("http://127.0.0.1:" + server.socketPort());
        bob.on("res", args -> bobHears.add((JSONObject) args[0]));
        bob.connect();
        // Bob joins Music first, so he hears alice's join and messages in that room.
        bob.emit("req", envelope("grp_room_join", "nickname", "bob", "newroom", "Music"));
        await(() -> heard(bobHears, "grp_room_join", "success") != null);

        prefs.setUserId("u-alice");
        prefs.setNickName("alice");
        // CommonClass.room_name selects the server room, while the intent's room_name only sets
        // the title shown.
        CommonClass.room_name = "Music";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("room_name", "Romance").putExtra("roomCount", "2345");
        ActivityController<ChatActivity> controller = ScreenServer.open(ChatActivity.class, intent);
        ChatActivity chat = controller.get();
        await(() -> heard(bobHears, "grp_room_join", "join") != null);
        assertEquals("Romance", chat.binding.roomName.getText().toString());

        chat.binding.messageInput.setText("hello bob");
        ScreenServer.tap(chat, chat.binding.sendButton);
        await(() -> chat.messages.size() == 1);
        // Alice's message is relayed to bob with its text in data.msg.
        assertEquals("hello bob", heard(bobHears, "grp_chat_msg", null).getJSONObject("data").getString("msg"));

        // After a stop and restart the screen still receives messages relayed from the server.
        controller.pause().stop().restart().start().resume();
        bob.emit("req", envelope("grp_chat_msg", "nickname", "bob", "msg", "hi alice", "roomname", "Music", "UserId", "u-bob"));
        await(() -> chat.messages.size() == 2);
        assertEquals("hello bob", rowText(chat, 0, R.id.message));
        // The own message row is type 2 and bob's is type 0.
        assertEquals(2, chat.messages.get(0).getType());
        assertEquals(0, chat.messages.get(1).getType());
        assertEquals("hi alice", rowText(chat, 1, R.id.message));
        assertEquals("bob", rowText(chat, 1, R.id.username));
        assertTrue(rowText(chat, 1, R.id.username_time).length() > 0);

        // Back finishes the chat and sends a leave, which bob hears as grp_room_leave with action
        // Left.
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        await(() -> heard(bobHears, "grp_room_leave", "Left") != null);
        bob.disconnect();
    }

    /**
     * pairs alternate key and value, so an odd count runs past the end of the array.
     */
    private static JSONObject envelope(String en, String... pairs) throws Exception {
        JSONObject data = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        return new JSONObject().put("en", en).put("data", data);
    }

    /**
     * Returns the first recorded event with this name. A null action matches any action, and null
     * is returned when nothing matches.
     */
    private static JSONObject heard(List<JSONObject> heard, String en, String action) {
        for (JSONObject e : heard) {
            if (e.optString("en").equals(en) && (action == null || action.equals(e.optJSONObject("data").optString("action")))) return e;
        }
        return null;
    }

    /** Binds row `position` of the chat list as the list would and reads one of its text views. */
    static String rowText(ChatActivity chat, int position, int viewId) {
        RecyclerView.Adapter adapter = chat.adapter;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(chat.binding.rvChat, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }
}
