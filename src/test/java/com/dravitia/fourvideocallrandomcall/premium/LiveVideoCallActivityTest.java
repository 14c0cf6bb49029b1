/*
 * Robolectric tests that drive the live call screen against the backend server held by
 * ServerScreenTest, each signing in user 1 first. call() builds the screen the way an accepted
 * paid call opens it and drains the main looper. The tests then click its controls, pause it, or
 * fire its chronometer ticks by hand, and poll until the screen finishes.
 */
package com.dravitia.fourvideocallrandomcall.premium;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.activity.ServerScreenTest;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveVideoCallActivityTest extends ServerScreenTest {
    /** The call screen as the profile and waiting screens open it, once the callee accepted. */
    static LiveVideoCallActivity call() throws Exception {
        // A static field, set before the build so it is already in place when the screen is
        // created; being static, it stays set for later tests in the same process.
        CommonClass.CallType = "paidcall";
        LiveVideoCallActivity call = Robolectric.buildActivity(LiveVideoCallActivity.class,
                new Intent().putExtra("key_client_role", 1)).setup().get();
        // Runs the work the screen posted to the main thread while starting, so the tests see its
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    @Test
    public void controlsToggleAndEndingSendsTheCallLengthThenTheServerReplyClosesTheScreen() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server, 1);
        prefs.setCallUserId("p0000000000000000000002");
        prefs.setCoins(30);
        LiveVideoCallActivity call = call();
        View video = call.findViewById(R.id.live_btn_mute_video), audio = call.findViewById(R.id.live_btn_mute_audio);
        // Both controls start activated, that is, on.
        assertTrue(video.isActivated() && audio.isActivated());
        audio.performClick();
        assertFalse(audio.isActivated());
        video.performClick();
        assertFalse(video.isActivated());
        audio.performClick(); // audio is only switched while the video is on
        assertFalse(audio.isActivated());

        call.findViewById(R.id.imgleave).performClick();
        // The leave button is disabled straight after the tap, while the end request is still with
        // the server.
        assertFalse(call.findViewById(R.id.imgleave).isEnabled());
        // The finish waits on the server's reply, so it is polled for rather than asserted at
        // once.
        ScreenServer.waitFor(call::isFinishing);
        assertTrue(prefs.getRemainingCredit() == 0); // this user's coins on the server
    }

    @Test
    public void aPausedCallIsStillEndedByTheOtherSide() throws Exception {
        ScreenServer.signIn(server, 1);
        ActivityController<LiveVideoCallActivity> controller = Robolectric.buildActivity(LiveVideoCallActivity.class,
                new Intent().putExtra("key_client_role", 1)).setup();
        // Paused and stopped first, so endCall runs on a screen that is no longer in the
        // foreground.
        controller.pause().stop();
        controller.get().endCall();
        ScreenServer.waitFor(controller.get()::isFinishing);
    }

    @Test
    public void aCreditLimitedCallEndsTwoSecondsBeforeTheCreditIsUsedUp() throws Exception {
        AppPreferences prefs = ScreenServer.signIn(server, 1);
        prefs.setOneMinCoin(2);
        prefs.setRemainingTime(5); // five coins at two a minute: two minutes
        LiveVideoCallActivity call = call();
        // Two minutes of credit is 120 s, so 118 s is the two-second cut-off. At this tick the
        // screen still stays open, and one second later the next tick ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(118));
        // The tick listener is called by hand so the check runs at exactly the looper time just
        // advanced to.
        call.chronometer.getOnChronometerTickListener().onChronometerTick(call.chronometer);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(call.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call.chronometer.getOnChronometerTickListener().onChronometerTick(call.chronometer);
        ScreenServer.waitFor(call::isFinishing);
        prefs.setOneMinCoin(1);
    }
}
