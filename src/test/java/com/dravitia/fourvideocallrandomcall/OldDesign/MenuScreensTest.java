/*
 * Checks the older design's menu screens. MainActivity's two sliders must start RoomActivityOne
 * and Chatroom only when dragged to the end; a half slide starts nothing and leaves the handle at
 * 0, and the handle stops animating once the screen is destroyed. OptionActivity's buttons open
 * MainActivity, RoomActivity, and either RegisterActivity or, once the registered flag is stored,
 * RoomActivityOne with new-task and clear-top flags. The information banners lead on to the rooms.
 * Screens open through GuideChainTest.open, and touches are synthesised by slide.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import static com.dravitia.fourvideocallrandomcall.OldDesign.GuideChainTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.RoomActivity;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;
import com.dravitia.fourvideocallrandomcall.newVideoCode.RegisterActivity;
import com.dravitia.fourvideocallrandomcall.newVideoCode.RoomActivityOne;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Test
    public void eachSliderOpensItsScreenWhenSlidToTheEnd() {
        MainActivity main = (MainActivity) open(MainActivity.class);
        slide(main.findViewById(R.id.call), 1f);
        assertEquals(RoomActivityOne.class.getName(), next(shadowOf(main)));
        slide(main.findViewById(R.id.call1), 1f);
        assertEquals(Chatroom.class.getName(), next(shadowOf(main)));
    }

    @Test
    public void aPartSlideUnlocksNothing() {
        MainActivity main = (MainActivity) open(MainActivity.class);
        View slider = main.findViewById(R.id.call);
        slide(slider, 0.5f);
        // A second of looper time lets any return of the handle run, after which it must sit at
        // translation 0 with nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0f, slider.findViewById(R.id.ios_child).getTranslationX(), 0f);
    }

    @Test
    public void aClosedScreensSliderStopsShaking() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        View handle = screen.get().findViewById(R.id.call).findViewById(R.id.ios_child);
        screen.pause().stop().destroy();
        // With the animations cleared first, any animation found after three seconds must have
        // been started after destroy.
        shadowOf(handle).clearAnimations();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(handle).getAnimations().isEmpty());
    }

    @Test
    public void eachOptionOpensItsScreen() {
        OptionActivity option = (OptionActivity) open(OptionActivity.class);
        ShadowActivity shadow = shadowOf(option);
        option.findViewById(R.id.btnVideoCall).performClick();
        assertEquals(MainActivity.class.getName(), next(shadow));
        option.findViewById(R.id.btnStrangerCall).performClick();
        assertEquals(RoomActivity.class.getName(), next(shadow));
        option.findViewById(R.id.btnRandomCall).performClick();
        // With the registered flag unset, random call must lead to registration.
        assertEquals(RegisterActivity.class.getName(), next(shadow));
        // Storing the flag changes the next click's target, so the screen must read the preference
        // at click time.
        new AppPreferences(option).setRegistered(true);
        option.findViewById(R.id.btnRandomCall).performClick();
        Intent call = shadow.getNextStartedActivity();
        assertEquals(RoomActivityOne.class.getName(), call.getComponent().getClassName());
        // The flags must be exactly these two; any extra flag breaks the equality.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, call.getFlags());
    }

    @Test
    public void theInformationBannersLeadToTheRooms() {
        InformationActivity information = (InformationActivity) open(InformationActivity.class);
        ScreenServer.tap(information, information.findViewById(R.id.imgBannerSix));
        assertEquals(InformationOneActivity.class.getName(), next(shadowOf(information)));
        InformationOneActivity one = (InformationOneActivity) open(InformationOneActivity.class);
        ScreenServer.tap(one, one.findViewById(R.id.imgBannerEight));
        assertEquals(RoomActivity.class.getName(), next(shadowOf(one)));
    }

    /** Drags the slider's handle from its start over the given share of the slider's width and lets go. */
    private static void slide(View slider, float share) {
        // All three events reuse one time, with no gap between down and up.
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        float x = slider.getWidth() * share;
        // Down at x = 5 near the left edge, vertically centred; move and up at share of the width,
        // e.g. share 0.5 on a 1000 px slider gives x = 500.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String next(ShadowActivity shadow) {
        // If nothing was started, getNextStartedActivity returns null and this call throws,
        // failing the test.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }
}
