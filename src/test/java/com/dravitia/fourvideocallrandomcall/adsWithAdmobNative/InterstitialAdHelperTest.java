/*
 * Robolectric tests for the ad layer. The first test drives AdsInitializer.loadAd and
 * InterstitialAdHelper.showAd through three phases: ads off, ads on, and ads off again. It checks
 * the callbacks of one listener in the order they arrive. The static isLoaded flag is shared
 * across tests, so the test sets it by hand before each phase. The second test checks which
 * activity AppOpenManager keeps as current when another one is destroyed.
 */
package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.Bitaclass.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHelperTest {

    /**
     * Each callback appends a word here, so a whole sequence can be compared at once; JUnit builds
     * a new instance per test, so the list starts empty.
     */
    private final List<String> events = new ArrayList<>();
    private final AdEventListener listener = new AdEventListener() {
        @Override
        public void onAdOpened() {
            events.add("opened");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    @Test
    public void aLoadedAdOpensAndClosesAndWithoutOneTheScreenHearsClicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // isLoaded is static and survives between tests, so it is cleared to start from no loaded
        // ad.
        InterstitialAdHelper.isLoaded = false;
        AdsInitializer.loadAd(activity);
        // Loading finishes through work posted to the main looper, so the looper is drained before
        // the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(InterstitialAdHelper.isLoaded); // ads are off until the ad settings say on

        new AppPreferences(activity).setAdsShow(true);
        AdsInitializer.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterstitialAdHelper.isLoaded);
        InterstitialAdHelper.showAd(activity, "false", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // With an ad loaded, a single showAd reports opened and then closed, in that order.
        assertEquals(List.of("opened", "closed"), events);

        new AppPreferences(activity).setAdsShow(false);
        InterstitialAdHelper.isLoaded = false;
        // With ads switched off and nothing loaded, showAd goes straight to onAdClicked, with no
        // looper idling needed, so the list grows to three entries.
        InterstitialAdHelper.showAd(activity, "false", listener);
        assertEquals(List.of("opened", "closed", "clicked"), events);

        AdsInitializer.handleBackPress(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAppOpenAdKeepsTheScreenInFrontWhenOneBehindIsDestroyed() {
        AppOpenManager manager = new AppOpenManager((AppController) RuntimeEnvironment.getApplication());
        ActivityController<Activity> behind = Robolectric.buildActivity(Activity.class).setup();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The front activity was created after the one behind, so it is current; tearing down the
        // older one must not move currentActivity away from it.
        behind.pause().stop().destroy();
        assertSame(front, manager.currentActivity);
    }
}
