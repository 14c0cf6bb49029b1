// Stand-in for the Facebook Android SDK's AppEventsLogger: there is no Facebook service here, so app
// activations are not recorded.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
