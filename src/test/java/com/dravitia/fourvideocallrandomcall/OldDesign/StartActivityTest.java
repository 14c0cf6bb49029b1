/*
 * Robolectric tests of StartActivity, the home screen, each building a fresh instance through
 * home(). Tests that need server data first sign in with ScreenServer against the server field
 * inherited from ServerScreenTest, then poll with waitFor until the socket reply has been handled
 * on the main looper. Results are read from the activity's shadow (the next started intent or the
 * last permission request), from ShadowDialog and from ShadowToast. AppPreferences values written
 * before building the screen, or between taps, choose which branch the screen takes.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.activity.ServerScreenTest;
import com.dravitia.fourvideocallrandomcall.newModule.NewDatingActivity;
import com.dravitia.fourvideocallrandomcall.newModule.ProfileDetailActivity;
import com.dravitia.fourvideocallrandomcall.newVideoCode.RegisterActivity;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.welcome.UpdateProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends ServerScreenTest {
    /** The home screen as the splash opens it; its shimmer repeats for hours, so animations end at once here. */
    static StartActivity home() {
        // Set before setup, so animators started while the activity is created and resumed already
        // run with the zero scale.
        ValueAnimator.setDurationScale(0);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void liveUsersFromTheServerFillTheStripAndATapOpensTheirProfile() throws Exception {
        // Seeded user 1 is the one whose live list the server answers with; the strip gets its
        // adapter only once that reply is handled, hence the wait.
        ScreenServer.signIn(server, 1);
        StartActivity home = home();
        ScreenServer.waitFor(() -> home.binding.liveUsersRecycler.getAdapter() != null);
        RecyclerView strip = home.binding.liveUsersRecycler;
        assertEquals(5, strip.getAdapter().getItemCount());
        // Idling lets the RecyclerView lay out its rows; before layout,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        StartActivity.LiveUserAdapter.LiveUserViewHolder first =
                (StartActivity.LiveUserAdapter.LiveUserViewHolder) strip.findViewHolderForAdapterPosition(0);
        assertEquals("maria", first.binding.textView.getText().toString());
        // tap sends a real down and up at the row's centre, so this also checks the row is on
        // screen with an area.
        ScreenServer.tap(home, first.binding.linearLayout);
        assertEquals(ProfileDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUpdateDialogShowsOnlyForANewerVersionAndAForcedOneCannotBeCancelled() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Stores the installed version as the latest one, so no update dialog may appear.
        prefs.setAppVersion(String.valueOf(prefs.getAppVersion()));
        home();
        assertNull(ShadowDialog.getLatestDialog());

        // One above the stored version (for example 5 becomes "6") counts as newer; with
        // forceDownload "false" the dialog can be cancelled.
        prefs.setAppVersion(String.valueOf(prefs.getAppVersion() + 1));
        prefs.setForceDownload("false");
        home();
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        prefs.setForceDownload("true");
        // Each home() builds a new activity, and getLatestDialog returns the one this build
        // showed.
        home();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertTrue(forced.isShowing());
        assertFalse(shadowOf(forced).isCancelable());
    }

    @Test
    public void menuEntriesOpenTheirScreensUnderTheUsersState() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // With all five permissions granted, the taps below start their screens directly instead
        // of asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartActivity home = home();
        ScreenServer.tap(home, home.binding.proLayout);
        assertEquals(UpdateProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ScreenServer.tap(home, home.binding.shimmerText);
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ScreenServer.tap(home, home.binding.liveDatingButton);
        assertEquals(OptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // In app mode "1" the call advice entry starts nothing.
        prefs.setAppMode("1");
        ScreenServer.tap(home, home.binding.callAdviceButton);
        assertNull(shadowOf(home).getNextStartedActivity());

        ScreenServer.tap(home, home.binding.joinRoomLayout);
        Intent dating = shadowOf(home).getNextStartedActivity();
        assertEquals(NewDatingActivity.class.getName(), dating.getComponent().getClassName());
        // Opening the dating screen also finishes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void aDeniedPermissionOpensNothingAndIsNotAskedForAgainUntilTheNextTap() {
        // No permissions are granted here, so the tap requests them instead of starting a screen.
        StartActivity home = home();
        ScreenServer.tap(home, home.binding.liveDatingButton);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Clears anything already started, so the null check afterwards only sees what the denied
        // result does.
        shadowOf(home).clearNextStartedActivities();
        // Only the first entry is denied and the rest are 0, which is PERMISSION_GRANTED; one
        // denial is enough to block the screen.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, 0, 0, 0, 0});
        assertNull(shadowOf(home).getNextStartedActivity());
        // The same request object means the denial did not lead to a new permission request.
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void theLiveCountStopsWithTheScreen() {
        ValueAnimator.setDurationScale(0);
        // Built with a controller instead of home(), so the test can drive the activity through
        // its end.
        ActivityController<StartActivity> screen = Robolectric.buildActivity(StartActivity.class).setup();
        TextView count = screen.get().binding.liveCountText;
        String shown = count.getText().toString();
        screen.pause().stop().destroy();
        // Six seconds of looper time pass after destroy; if the count were still being updated,
        // its text would differ from the one captured before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(shown, count.getText().toString());
    }

    @Test
    public void aOneStarRatingIsRecordedWithoutOpeningTheStore() {
        StartActivity home = home();
        // Shows the rating dialog directly, on the home screen's context.
        CommonClass.RatingDialog(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.imgStar1).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Rating Submit successful..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() {
        StartActivity home = home();
        // Back shows an exit dialog that cannot be cancelled, instead of closing the screen.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(shadowOf(exit).isCancelable());
    }
}
