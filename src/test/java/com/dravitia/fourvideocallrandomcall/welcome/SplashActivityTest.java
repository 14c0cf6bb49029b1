/*
 * Robolectric tests of the splash screen's start-up against a BackendServer or a bare HTTP server
 * on this machine. They check where it sends new and known users, the settings it stores, and its
 * ten-second fallback timer. launch() and launchOffline() record every screen they build, so the
 * teardown can destroy each one, reset the socket singleton and stop whichever server the test
 * started. Some tests feed socket events straight into call() and drive time by idling the main
 * looper.
 */
package com.dravitia.fourvideocallrandomcall.welcome;

import static com.dravitia.fourvideocallrandomcall.activity.ScreenServer.waitFor;
import static com.dravitia.fourvideocallrandomcall.api.CatDataModelServiceTest.onTheSettingsPort;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.OldDesign.StartActivity;
import com.dravitia.fourvideocallrandomcall.OldDesign.Videocall.VideoListHolder;
import com.dravitia.fourvideocallrandomcall.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** The start: the splash as the launcher opens it, against the replacement server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    private BackendServer server;
    /**
     * A plain HTTP server, used only by the silent-socket test to serve the settings reply.
     */
    private HttpServer serverInfo;
    /**
     * Every screen built by launch(), destroyed in stop().
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void stop() {
        screens.forEach(screen -> screen.pause().stop().destroy());
        SocketManager.getInstance().reset();
        if (server != null) server.stop();
        if (serverInfo != null) serverInfo.stop(0);
    }

    /** The screen the activity asked for last, or "". */
    public static String opened(Activity activity) {
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so
        // repeated polls see the same request.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // Returns "" when nothing has been started, so callers can compare with equals without a
        // null check.
        return intent == null ? "" : intent.getComponent().getClassName();
    }

    private SplashActivity launch() {
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Launches the splash with no active network, so it connects nothing on its own. */
    private SplashActivity launchOffline() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the shadowed connectivity service report no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        return launch();
    }

    @Test
    public void aNewUserIsSentToTheAvatarScreen() throws Exception {
        // The backend listens on the fixed HTTP port where the splash asks for its settings; its
        // socket port is taken from the server as started.
        server = onTheSettingsPort(() -> new BackendServer().start(BackendServer.HTTP_PORT, 0));
        SplashActivity splash = launch();

        waitFor(() -> opened(splash).equals(SelectAvatarActivity.class.getName()));
        assertTrue(splash.isFinishing());
        assertEquals("http://127.0.0.1:" + server.socketPort(), prefs.getSocketServer());
    }

    @Test
    public void aKnownUserRegistersTakesTheConfigLogsInAndGoesHome() throws Exception {
        server = onTheSettingsPort(() -> new BackendServer().start(BackendServer.HTTP_PORT, 0));
        prefs.setLoggedIn(true);
        prefs.setLoginType("Normal");
        SplashActivity splash = launch();

        // launchCount reaching 1 marks the point where the config has been handled; no screen has
        // been opened yet.
        waitFor(() -> splash.launchCount == 1);
        assertFalse(prefs.getUserId().isEmpty());
        assertEquals(server.baseUrl() + "/files/", prefs.getImageBaseUrl());
        assertEquals("2", prefs.getUserStatus());
        // Twelve video addresses; index 0 and index 9 show the pattern of base URL,
        // "/files/videos/", a two-digit folder and a file with the same number.
        assertEquals(12, VideoListHolder.videoUrls.size());
        assertEquals(server.baseUrl() + "/files/videos/01/01.mp4", VideoListHolder.videoUrls.get(0));
        assertEquals(server.baseUrl() + "/files/videos/10/10.mp4", VideoListHolder.videoUrls.get(9));
        assertEquals("", opened(splash));

        // Two seconds of looper time pass before the home screen is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> opened(splash).equals(StartActivity.class.getName()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void whenTheSocketServerIsSilentTheSplashGoesOnAfterTenSeconds() throws Exception {
        // Listens on HOST with a free port and a backlog of 50, but accept is never called, so the
        // splash's socket gets no reply. Try-with-resources closes it at the end.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName(BackendServer.HOST))) {
            // A settings reply with URL and PORT, pointing at the silent socket.
            byte[] info = ("{\"URL\":\"http://" + BackendServer.HOST + "\",\"PORT\":\"" + silent.getLocalPort() + "\"}").getBytes();
            serverInfo = onTheSettingsPort(() -> HttpServer.create(new InetSocketAddress(BackendServer.HOST, BackendServer.HTTP_PORT), 0));
            // Every path gets the same 200 reply with the exact body length, and the exchange is
            // then closed.
            serverInfo.createContext("/", exchange -> {
                exchange.sendResponseHeaders(200, info.length);
                exchange.getResponseBody().write(info);
                exchange.close();
            });
            serverInfo.start();
            prefs.setAppMode("1");
            SplashActivity splash = launch();
            // The timer exists once the settings have been read, and nothing has been launched
            // yet.
            waitFor(() -> splash.splashTimer != null);
            assertEquals(0, splash.launchCount);

            // Ten seconds of looper time fire the timer, which moves on once and leaves the user
            // status at "0".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(1, splash.launchCount);
            assertEquals("0", prefs.getUserStatus());
        }
    }

    @Test
    public void offlineOnlyTheNoInternetDialogShows() {
        SplashActivity splash = launchOffline();
        // Fifteen seconds pass, longer than the ten-second timer, yet no timer was made and
        // nothing was launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The no-internet dialog is told apart by its retry view.
        assertTrue(dialog.findViewById(R.id.noInternetRetry) != null);
        assertNull(splash.splashTimer);
        assertEquals(0, splash.launchCount);
        assertEquals("", opened(splash));
    }

    @Test
    public void expiryDatesAreReformattedAndDaysCountedBetweenThem() {
        // Built without setup, so no lifecycle method runs and only the two date helpers are
        // exercised.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();

        // The server's ISO timestamp becomes dd/MM/yyyy.
        assertEquals("05/03/2021", splash.formatExpireDate("2021-03-05T10:20:30.000Z"));
        // Text already in the local dd-MM-yyyy form is not read and gives null.
        assertNull(splash.formatExpireDate("05-03-2021 10:20:30 AM"));
        // Both dates are dd/MM/yyyy: 1 to 11 January is 10 days, and with the dates swapped the
        // result is negative.
        assertEquals(10, splash.daysBetween("01/01/2021", "11/01/2021"));
        assertEquals(-10, splash.daysBetween("11/01/2021", "01/01/2021"));
        // 2021 has no 29 February, so one year is 365 days.
        assertEquals(365, splash.daysBetween("01/01/2021", "01/01/2022"));
    }

    @Test
    public void aFailedLoginOpensTheAvatarScreenAndASuccessfulOneOpensHomeOnce() throws Exception {
        SplashActivity splash = launchOffline();
        // launchCount is set to 1 by hand, the value the known-user test sees once the config has
        // been handled.
        splash.launchCount = 1;

        splash.call(login("fail"));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so later checks see only later
        // requests. A failed login opens the avatar screen without finishing the splash.
        assertEquals(SelectAvatarActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(splash.isFinishing());

        splash.call(login("success"));
        // A second success is sent at once, yet only one StartActivity intent results, as the null
        // check that follows confirms.
        splash.call(login("success"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theFallbackTimerOutlivesABrokenConfigButNotTheScreen() throws Exception {
        SplashActivity splash = launchOffline();
        splash.startTimer();
        // A config whose config_data is empty. The timer started before it still fires and
        // launches once.
        splash.call(new JSONObject("{\"en\":\"dartush_Mini_App_config\",\"data\":{\"config_data\":{}}}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, splash.launchCount);

        // A second screen starts its timer and is destroyed before ten seconds pass; its timer
        // never launches.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().startTimer();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, left.get().launchCount);
    }

    private static JSONObject login(String result) throws Exception {
        // A login event carrying only the result under "data".
        return new JSONObject().put("en", "dartush_Mini_App_login").put("data", new JSONObject().put("login", result));
    }
}
