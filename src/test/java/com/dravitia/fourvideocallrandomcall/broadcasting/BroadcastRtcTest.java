/*
 * Robolectric tests of the broadcasting pieces. A BroadcastChannelActivity subclass records the
 * engine callbacks that reach it through the app's shared rtcEventHandler. VideoGridContainer
 * creates and drops per-uid entries in a StatsManager as tiles come and go. LogFileHelper picks a
 * log path on shared storage for older Android versions.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceView;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.BroadcastChannelActivity;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.LocalCallStats;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.RemoteStreamStats;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.StatsManager;
import com.dravitia.fourvideocallrandomcall.broadcasting.ui.VideoGridContainer;
import com.dravitia.fourvideocallrandomcall.broadcasting.utils.LogFileHelper;

import io.agora.rtc.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BroadcastRtcTest {

    /** A broadcast screen that records the engine events it hears. */
    public static class Screen extends BroadcastChannelActivity {
        /**
         * Each callback the screen receives is appended here, so the delivered order can be
         * asserted.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            events.add("joined " + channel);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            events.add("user " + uid);
        }
    }

    @Test
    public void aScreenJoinsTheConfiguredChannelAndHearsEngineEventsUntilDestroyed() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // The channel name is set on the app's shared RTC config before the screen is built, so
        // the join made during setup uses it.
        app.getRtcConfig().setChannelName("room-7");
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        // The join success callback arrives through the main looper, so it is drained before
        // reading the events.
        shadowOf(Looper.getMainLooper()).idle();
        Screen screen = controller.get();
        // The test plays the engine by calling the app's shared handler directly; a live screen
        // must receive the call.
        app.rtcEventHandler.onUserJoined(42, 0);
        assertEquals(List.of("joined room-7", "user 42"), screen.events);

        controller.pause().stop().destroy();
        app.rtcEventHandler.onUserJoined(43, 0);
        // After destroy the screen no longer hears the handler, so uid 43 adds nothing and the
        // count stays at 2.
        assertEquals(2, screen.events.size());
    }

    @Test
    public void eachVideoTileHasStatsOfItsKindWhileShown() {
        StatsManager stats = new StatsManager();
        VideoGridContainer grid = new VideoGridContainer(RuntimeEnvironment.getApplication(), null);
        grid.setStatsManager(stats);
        // The last argument marks the tile as local; uid 0 is added as the local tile and uid 9 as
        // a remote one.
        grid.addUserVideo(0, new SurfaceView(RuntimeEnvironment.getApplication()), true);
        grid.addUserVideo(9, new SurfaceView(RuntimeEnvironment.getApplication()), false);
        assertTrue(stats.getStats(0) instanceof LocalCallStats);
        assertTrue(stats.getStats(9) instanceof RemoteStreamStats);
        // uid 5 was never added as a tile, so it has no stats entry.
        assertNull(stats.getStats(5));

        // Removing a tile also removes its stats, while uid 0 keeps its entry until clear.
        grid.removeUserVideo(9, false);
        assertNull(stats.getStats(9));
        stats.clear();
        assertNull(stats.getStats(0));

        assertEquals("Exc", stats.qualityToString(Constants.QUALITY_EXCELLENT));
        assertEquals("Down", stats.qualityToString(Constants.QUALITY_DOWN));
        // Any code outside the known quality constants, such as 99, falls back to "Unk".
        assertEquals("Unk", stats.qualityToString(99));
    }

    @Test
    public void beforeAndroid10TheLogFileGoesInTheAppsFolderOfSharedStorageMadeOnFirstRun() {
        // Forcing SDK_INT to 28 sends LogFileHelper down its pre-Android-10 branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        File log = new File(LogFileHelper.getLogFilePath(RuntimeEnvironment.getApplication()));
        assertEquals(new File(Environment.getExternalStorageDirectory(),
                "com.dravitia.fourvideocallrandomcall/log/agora-rtc.log"), log);
        // Asking for the path also creates the log folder, so it exists after the first call.
        assertTrue(log.getParentFile().isDirectory());
    }
}
