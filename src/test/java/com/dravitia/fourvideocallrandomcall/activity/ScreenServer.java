package com.dravitia.fourvideocallrandomcall.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Test support: points the app's socket at an in-process replacement server, and waits for replies. */
public final class ScreenServer {
    /** Users seeded in backend-data.json, with no coins. */
    public static final String USER = "p000000000000000000000";

    /**
     * Shared by all tests in the JVM and emptied by closeAll.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private ScreenServer() {
    }

    /** Starts a screen as the app does (created, started, resumed, visible). */
    public static <A extends Activity> ActivityController<A> open(Class<A> screen) {
        return open(screen, null);
    }

    /** As open, with the intent the app sends (null: the plain one). */
    public static <A extends Activity> ActivityController<A> open(Class<A> screen, Intent intent) {
        // setup runs create, start, post-create, resume and makes the window visible.
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** Destroys the screens opened, so none stays listening on the shared socket, and drops the socket. */
    public static void closeAll() {
        // Lifecycle order: pause, then stop, then destroy.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
        // Dropped after the screens, so none of them is still using it.
        SocketManager.getInstance().reset();
    }

    /** Fresh preferences signed in as seeded user n (1..6), the socket aimed at the server. */
    public static AppPreferences signIn(BackendServer server, int n) {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // The address is HOST:port, with the socket port the server actually bound.
        prefs.setSocketServer(BackendServer.HOST + ":" + server.socketPort());
        // The user id is USER followed by n's digits.
        prefs.setUserId(USER + n);
        // Connects after the address and user are stored, so it uses them.
        SocketManager.getInstance().init();
        return prefs;
    }

    /** Taps view as a user does: scrolled into sight, a touch at its centre; the laid-out screen must show it with an area. */
    public static void tap(Activity activity, View view) {
        // With immediate set to true, the view is scrolled without animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        // The touch goes to the centre of the visible part, so a partly shown view is hit where it
        // shows.
        assertTrue("no area on the screen", view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time, with no meta keys.
            MotionEvent touch = MotionEvent.obtain(now, now, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            window.dispatchTouchEvent(touch);
            // Recycled once the window has handled it.
            touch.recycle();
        }
        // Runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for up to 20 s (socket replies arrive on another thread). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 50 ms make 20 s of real time, with the main looper run after each sleep.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition still fails after the last round, the test fails here.
        assertTrue(done.getAsBoolean());
    }
}
