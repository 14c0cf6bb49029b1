/*
 * Robolectric tests of the avatar sign-up screen: continuing with no avatar, a full sign-up
 * through a local BackendServer that ends on the home screen, the avatar kept after switching
 * lists, and a login reply fed straight to call(). Each test opens the screen through open(),
 * which the teardown relies on. The stored profile is checked through an AppPreferences on the
 * same application.
 */
package com.dravitia.fourvideocallrandomcall.welcome;

import static com.dravitia.fourvideocallrandomcall.welcome.SplashActivityTest.opened;
import static com.dravitia.fourvideocallrandomcall.activity.ScreenServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.OldDesign.StartActivity;
import com.dravitia.fourvideocallrandomcall.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Avatar sign-up, as the splash opens it for a new user. */
@RunWith(RobolectricTestRunner.class)
public class SelectAvatarActivityTest {

    /**
     * Reads what the screen stored, through the same application's preferences.
     */
    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
    private BackendServer server;
    /**
     * Set by open(). stop() destroys it, so every test has to call open() first.
     */
    private ActivityController<SelectAvatarActivity> screen;

    @After
    public void stop() {
        screen.pause().stop().destroy();
        // Resets the shared socket singleton so no connection or listener outlives the test.
        SocketManager.getInstance().reset();
        // Only the sign-up test starts a server.
        if (server != null) server.stop();
    }

    private SelectAvatarActivity open() {
        screen = Robolectric.buildActivity(SelectAvatarActivity.class).setup();
        return screen.get();
    }

    @Test
    public void continueWithoutAnAvatarAsksForOne() {
        SelectAvatarActivity avatar = open();

        avatar.binding.btnContinue.performClick();

        assertEquals("Select Avatar", ShadowToast.getTextOfLatestToast());
        // The button stays clickable, so the user can pick an avatar and continue again.
        assertTrue(avatar.binding.btnContinue.isClickable());
    }

    @Test
    public void signingUpWithAnAvatarRegistersStoresTheProfileAndGoesHome() throws Exception {
        server = new BackendServer().start(0, 0);
        // The port the socket actually listens on is read back from the started server through
        // socketPort().
        prefs.setSocketServer("127.0.0.1:" + server.socketPort());
        SelectAvatarActivity avatar = open();
        // Switches to the other avatar list before the pick; position 1 there is ic_avatar_133.
        avatar.binding.txtWoMan.performClick();
        pick(avatar, 1);

        avatar.binding.btnContinue.performClick();

        // Sign-up goes through the server, so the test polls until StartActivity is requested.
        waitFor(() -> opened(avatar).equals(StartActivity.class.getName()));
        assertTrue(prefs.isLoggedIn());
        assertFalse(prefs.getUserId().isEmpty());
        assertEquals("Normal", prefs.getLoginType());
        assertEquals(String.valueOf(R.drawable.ic_avatar_133), prefs.getProfilePic());
    }

    @Test
    public void anAvatarPickedBeforeASwitchOfListSavesTheOneHighlightedInTheNewList() {
        SelectAvatarActivity avatar = open();
        pick(avatar, 1);
        // The switch comes after the pick, yet position 1 stays highlighted in the new list, so
        // the saved picture is again ic_avatar_133.
        avatar.binding.txtWoMan.performClick();

        // Called directly, without a server, to check only what it saves.
        avatar.navigateToStart();
        assertEquals(String.valueOf(R.drawable.ic_avatar_133), prefs.getProfilePic());
    }

    private static void pick(SelectAvatarActivity avatar, int position) {
        // A fixed 1000 by 300 pixel measure and layout make the list create holders for its first
        // rows, so findViewHolderForAdapterPosition can find position 1.
        avatar.binding.rvAvatar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        avatar.binding.rvAvatar.layout(0, 0, 1000, 300);
        avatar.binding.rvAvatar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtmss).performClick();
    }

    @Test
    public void aSuccessfulLoginStoresTheUserAndShowsTheLoader() throws Exception {
        SelectAvatarActivity avatar = open();

        // Built the way socket events arrive: the event name under "en" and its payload under
        // "data".
        avatar.call(new JSONObject().put("en", "dartush_Mini_App_login").put("data", new JSONObject()
                .put("login", "success").put("Id", "u7").put("user", "Guest7").put("nickname", "Seven")));
        // Runs whatever the handler posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("u7", prefs.getUserId());
        assertEquals("Guest7", prefs.getUserName());
        assertEquals("Seven", prefs.getNickname());
        assertTrue(avatar.loader.isShowing());
    }
}
