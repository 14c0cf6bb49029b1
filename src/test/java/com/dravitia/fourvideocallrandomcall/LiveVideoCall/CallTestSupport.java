package com.dravitia.fourvideocallrandomcall.LiveVideoCall;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;
import server.BackendServer;

/** The room and call screens' tests: the app signed in to the replacement server, and a second user. */
public final class CallTestSupport {

    private CallTestSupport() {
    }

    /** Points the app's socket at the server and signs in as the splash does (user id, socket id, countries). */
    public static AppPreferences signIn(BackendServer server, String device) throws Exception {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Must be set before connect(), which reads it.
        prefs.setSocketServer("127.0.0.1:" + server.socketPort());
        SocketManager manager = SocketManager.getInstance();
        manager.reset();
        BlockingQueue<JSONObject> inbox = new LinkedBlockingQueue<>();
        SocketListener listener = new SocketListener() {
            @Override
            public void onSocketConnected(Socket socket) {
            }

            @Override
            public void call(Object... args) {
                inbox.add((JSONObject) args[0]);
            }
        };
        manager.addListener(listener);
        manager.connect();
        manager.emit(envelope("dartush_Mini_App_register", new JSONObject().put("login_type", "Normal").put("DeviceId", device)));
        JSONObject reply = take(inbox, "dartush_Mini_App_register");
        // Removed after the reply so later envelopes do not pile up in this queue.
        manager.removeListener(listener);
        prefs.setUserId(reply.getString("Id"));
        CommonClass.SocketId = reply.getString("socketid");
        JSONArray photos = new JSONArray();
        // Ten countries, country0.png to country9.png, wrapped as [{"data":[{"Photo":…}]}].
        for (int i = 0; i < 10; i++) {
            photos.put(new JSONObject().put("Photo", "country" + i + ".png"));
        }
        prefs.setCountryJson(new JSONArray().put(new JSONObject().put("data", photos)).toString());
        return prefs;
    }

    public static JSONObject envelope(String en, JSONObject data) throws Exception {
        return new JSONObject().put("en", en).put("data", data);
    }

    /** The data of the next envelope named en, waiting up to 10 s. */
    static JSONObject take(BlockingQueue<JSONObject> inbox, String en) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Envelopes with other names are dropped while waiting. The 100 ms poll lets the
            // deadline be checked.
            JSONObject e = inbox.poll(100, TimeUnit.MILLISECONDS);
            if (e != null && e.getString("en").equals(en)) {
                return e.getJSONObject("data");
            }
        }
        // fail throws, so the null return is never reached.
        fail("no " + en);
        return null;
    }

    /**
     * Runs the main looper, its clock 100 ms on per 50 ms waited, until the condition holds (socket
     * replies arrive on another thread; the screens' timers run on the looper's clock).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round moves the looper 100 ms and waits 50 ms of real time. 20 s real time is
            // up to 400 rounds, about 40 s on the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Fails if the condition still does not hold after 20 s.
        assertTrue(condition.getAsBoolean());
    }

    /** Lays a list out on a phone-sized screen so that its rows exist. */
    public static void layOut(View view) {
        // EXACTLY at 1080×1920, so the size does not depend on the view's own wishes.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Another user of the server, on a socket of its own. */
    public static final class Peer {
        public final Socket socket;
        public final String id;
        final BlockingQueue<JSONObject> inbox = new LinkedBlockingQueue<>();

        public Peer(BackendServer server, String device) throws Exception {
            this(server, "dartush_Mini_App_register", device);
        }

        /** Signed in by en: register, or login (as a seeded profile with the device its key names). */
        public Peer(BackendServer server, String en, String device) throws Exception {
            socket = IO.socket("http://127.0.0.1:" + server.socketPort());
            // Peers listen on "res" and send on "req".
            socket.on("res", args -> inbox.add((JSONObject) args[0]));
            socket.connect();
            send(en, new JSONObject().put("login_type", "Normal").put("DeviceId", device));
            // Blocks up to 10 s for the sign-in reply and fails without it.
            id = take(en).getString("Id");
        }

        public void send(String en, JSONObject data) throws Exception {
            socket.emit("req", envelope(en, data));
        }

        public JSONObject take(String en) throws Exception {
            return CallTestSupport.take(inbox, en);
        }
    }
}
