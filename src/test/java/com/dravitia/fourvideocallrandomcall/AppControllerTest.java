/*
 * Checks that the Robolectric application is the AppController singleton and has built its RTC
 * engine and native ad bitmap. It also checks that applyPreferences reads the stored profile,
 * stats and mirror settings into the RTC config and the stats collector.
 */
package com.dravitia.fourvideocallrandomcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dravitia.fourvideocallrandomcall.broadcasting.utils.AgoraPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void startsAsTheApplicationAndAppliesTheRtcPreferences() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertSame(app, AppController.getInstance());
        assertNotNull(app.getRtcEngine());
        assertNotNull(app.nativeAdBitmap);
        // Nothing stored yet: profile 2, stats off.
        assertEquals(2, app.getRtcConfig().getProfileIndex());
        assertFalse(app.getStatsCollector().isEnabled());

        // commit writes synchronously, so the three values are stored before applyPreferences
        // reads them.
        AgoraPreferences.getPreferences(app).edit()
                .putInt("pref_profile_index", 4).putBoolean("pref_enable_stats", true)
                .putInt("pref_mirror_local", 1).commit();
        app.applyPreferences();
        assertEquals(4, app.getRtcConfig().getProfileIndex());
        assertEquals(1, app.getRtcConfig().getMirrorLocalIndex());
        assertTrue(app.getStatsCollector().isEnabled());
    }
}
