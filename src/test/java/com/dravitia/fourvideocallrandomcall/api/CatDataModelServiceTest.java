/*
 * An integration test of CatDataModelService against a BackendServer bound to the fixed HTTP port
 * the app is configured for. onTheSettingsPort retries the bind while another run holds the port.
 * The test then waits for the service to stop itself and reads what it stored in AppPreferences
 * and in the country data.
 */
package com.dravitia.fourvideocallrandomcall.api;

import static com.dravitia.fourvideocallrandomcall.activity.ScreenServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.api.pojo.CountryData;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CatDataModelServiceTest {

    /** Starts a server on the HTTP port of res/values/core.xml, waiting up to 2 minutes for another run to free it. */
    public static <T> T onTheSettingsPort(Callable<T> start) throws Exception {
        // The loop keeps retrying only on BindException; any other failure from start propagates
        // at once.
        for (int tries = 1; ; tries++) {
            try {
                return start.call();
            } catch (BindException busy) {
                // Failures 1 to 119 each sleep one second, and the 120th rethrows, so the wait is
                // at most about two minutes.
                if (tries == 120) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    @Test
    public void fetchesTheCountryBannersAndStoresThemForHome() throws Exception {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Port 0 for the second argument leaves the other listener to the server, while HTTP must
        // be the fixed port the service reads from settings.
        BackendServer server = onTheSettingsPort(() -> new BackendServer().start(BackendServer.HTTP_PORT, 0));
        try {
            CatDataModelService service = Robolectric.buildService(CatDataModelService.class).create().get();

            // The service calls stopSelf once its work is done, so this is the signal that the
            // prefs are written.
            waitFor(() -> shadowOf(service).isStoppedBySelf());
            assertTrue(prefs.isCategoryDataLoaded());
            // The stored image base is the server's own base URL plus the countries folder path,
            // so banners load from the same server.
            assertEquals(server.baseUrl() + "/files/countries/", prefs.getCountryImageBaseUrl());
            List<CountryData> banners = CommonClass.getAllCountryData(RuntimeEnvironment.getApplication());
            // Thirteen entries is the size of the country list this server serves.
            assertEquals(13, banners.size());
            assertTrue(banners.stream().anyMatch(c -> "jp_3.jpg".equals(c.getPhoto())));
        } finally {
            // Stopping in finally frees the fixed port even when an assertion fails, so the next
            // run does not spend the retry loop waiting.
            server.stop();
        }
    }
}
