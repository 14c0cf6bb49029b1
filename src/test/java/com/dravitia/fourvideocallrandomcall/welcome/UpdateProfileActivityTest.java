package com.dravitia.fourvideocallrandomcall.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateProfileActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start(0, 0);
    }

    @AfterClass
    public static void stopServer() {
        SocketManager.getInstance().reset();
        server.stop();
    }

    @Test
    public void refusesAnEmptyNameThenSavesThroughTheServer() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server);
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateProfileActivity.class).putExtra("profile", "update"))
                .setup().get();

        screen.binding.nameEdit.setText("  ");
        screen.binding.done.performClick();
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.binding.nameEdit.setText("Ravi");
        screen.emailEdit.setText("ravi@mail.example");
        screen.phoneEdit.setText("5550100099");
        screen.binding.done.performClick();
        ScreenServer.waitFor(screen::isFinishing);
        assertEquals("Ravi", prefs.getUserName());
        assertEquals("ravi@mail.example", prefs.getSecondaryContact());
        assertEquals("5550100099", prefs.getPrimaryContact());
    }
}
