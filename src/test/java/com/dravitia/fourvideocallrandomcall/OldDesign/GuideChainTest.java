/*
 * Opens each guide screen of the older design under Robolectric and checks where its banners lead
 * and how its end screens leave. Each route row names a screen, the banner view id to tap and the
 * activity that tap must start. ScreenServer.tap delivers the tap, and the shadow's next started
 * activity is compared with the expected one. The end screens must fill their native ad container
 * and finish when their back arrow is clicked. The open helper is also used by MenuScreensTest.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ScreenServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideChainTest {

    /** Each guide screen shows its native ad and leads from each banner to the next screen. */
    @Test
    public void eachBannerOpensTheNextGuideScreen() {
        // Each row holds the screen class, the banner view id and the expected next screen; a new
        // banner route is one more row of these three.
        Object[][] routes = {
                {AdviceActivity.class, R.id.imgBannerFive, AdviceOneActivity.class},
                {AdviceActivity.class, R.id.imgBannerSix, AdviceTwoActivity.class},
                {AdviceActivity.class, R.id.imgBannerEight, AdviceThreeActivity.class},
                {AdviceInformationActivity.class, R.id.imgBannerEight, InformationTwoActivity.class},
                {DetailsActivity.class, R.id.imgBannerFour, DetailsOneActivity.class},
                {DetailsActivity.class, R.id.imgBannerTwo, DetailsTwoActivity.class},
                {DetailsActivity.class, R.id.imgBannerEight, AdviceThreeActivity.class},
                {DetailsOneActivity.class, R.id.imgBannerFour, AdviceOneActivity.class},
                {DetailsOneActivity.class, R.id.imgBannerEight, AdviceThreeActivity.class},
                {DetailsTwoActivity.class, R.id.imgBannerFour, AdviceOneActivity.class},
                {DetailsTwoActivity.class, R.id.imgBannerTwo, AdviceTwoActivity.class},
                {AdviceOneActivity.class, R.id.imgBannerSix, AdviceTwoActivity.class},
                {AdviceTwoActivity.class, R.id.imgBannerEight, AdviceThreeActivity.class},
                {Chatroom.class, R.id.imgBannerFour, AdviceOneActivity.class},
                {Chatroom.class, R.id.imgBannerTwo, AdviceTwoActivity.class},
                {Chatroom.class, R.id.imgBannerEight, AdviceThreeActivity.class},
        };
        for (Object[] route : routes) {
            Activity screen = open((Class<?>) route[0]);
            ScreenServer.tap(screen, screen.findViewById((Integer) route[1]));
            // The message names both classes of the route, so a failing row can be told from the
            // others.
            assertEquals(route[0] + " -> " + route[2], ((Class<?>) route[2]).getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The end screens have no way on; their back arrow leaves through the ad back-press. */
    @Test
    public void endScreensShowTheirAdAndGoBack() {
        for (Class<?> end : new Class<?>[] {AdviceThreeActivity.class, InformationTwoActivity.class}) {
            Activity screen = open(end);
            // A non-empty container shows that the native ad's view was added.
            assertTrue(end.getName(), ((ViewGroup) screen.findViewById(R.id.nativeAdContainer)).getChildCount() > 0);
            screen.findViewById(R.id.imgbackk).performClick();
            // Idling runs work the back press posted before finishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(end.getName(), screen.isFinishing());
        }
    }

    static Activity open(Class<?> screen) {
        // setup takes the activity through create, start and resume, and idling then runs anything
        // posted during startup, so callers get a settled screen.
        Activity activity = (Activity) Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
