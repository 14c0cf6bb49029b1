/*
 * Starts MoreAppDownloadService against a local BackendServer on the settings port and checks what
 * the fetched ad settings write to AppPreferences. The first run must turn ads on and store the
 * interstitial and rewarded ids. After the server's flag is set to OFF and the service is created
 * again, ads must be off.
 */
package com.dravitia.fourvideocallrandomcall.Exit.sdkData;

import static com.dravitia.fourvideocallrandomcall.activity.ScreenServer.waitFor;
import static com.dravitia.fourvideocallrandomcall.api.CatDataModelServiceTest.onTheSettingsPort;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppDownloadServiceTest {

    @Test
    public void theServersAdSettingsTurnAdsOnAndStoreTheIdsAndItsFlagOffTurnsThemOff() throws Exception {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        BackendServer server = onTheSettingsPort(() -> new BackendServer().start(BackendServer.HTTP_PORT, 0));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MoreAppDownloadService.class); // as the splash starts it
        try {
            Robolectric.buildService(MoreAppDownloadService.class, start).create();
            // A non-empty app-open id signals that the reply has been stored, so the other fields
            // can be asserted after it.
            waitFor(() -> !prefs.getAppOpenAdId().isEmpty()); // the reply is stored on the HTTP client's thread
            assertTrue(prefs.isAdsEnabled());
            assertEquals("am-interstitial-placeholder", prefs.getInterstitialAdId());
            assertEquals("am-reward-placeholder", prefs.getRewardedAdId());

            server.adsShowFlag("OFF");
            // Same intent and a new service instance; only the server's flag differs from the
            // first run.
            Robolectric.buildService(MoreAppDownloadService.class, start).create();
            waitFor(() -> !prefs.isAdsEnabled());
        } finally {
            server.stop();
        }
    }
}
