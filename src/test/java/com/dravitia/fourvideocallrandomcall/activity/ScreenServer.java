package com.dravitia.fourvideocallrandomcall.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Test support: points the app's socket at an in-process replacement server, and waits for replies. */
public final class ScreenServer {
    /** A user seeded in backend-data.json. */
    public static final String USER = "p0000000000000000000001";

    private ScreenServer() {
    }

    /** Fresh preferences signed in as USER, the socket aimed at the server. */
    public static AppPreferences signIn(BackendServer server) {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setSocketServer(BackendServer.HOST + ":" + server.socketPort());
        prefs.setUserId(USER);
        SocketManager.getInstance().init();
        return prefs;
    }

    /** Runs the main looper until done holds (socket replies arrive on another thread). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
