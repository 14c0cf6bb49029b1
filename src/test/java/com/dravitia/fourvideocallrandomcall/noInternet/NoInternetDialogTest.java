/*
 * Checks the no-internet dialog's retry button on a plain activity, with connectivity set through
 * the Robolectric shadow. While no network is active, retry keeps the dialog up and shows the
 * still-offline message. Once a connected Wi-Fi network is set, retry dismisses the dialog and the
 * screen is recreated, so the controller then holds a different activity.
 */
package com.dravitia.fourvideocallrandomcall.noInternet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.dravitia.fourvideocallrandomcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NoInternetDialogTest {

    @Test
    public void retryStaysWhileOfflineAndRestartsTheScreenOnceOnline() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline state the first retry sees.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        NoInternetDialog dialog = new com.dravitia.fourvideocallrandomcall.noInternet.dialog.NoInternetDialog(activity).create();
        dialog.show();
        dialog.findViewById(R.id.noInternetRetry).performClick();

        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.no_internet_still_offline),
                ((TextView) dialog.findViewById(R.id.noInternetMessage)).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.noInternetRetry).performClick();
        // Idling lets the recreation that follows the successful retry run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // A different instance in the controller shows that the screen was restarted, not kept.
        assertNotSame(activity, controller.get());
    }
}
