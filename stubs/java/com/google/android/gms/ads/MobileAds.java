// Stand-in for Google Mobile Ads' MobileAds (play-services-ads 19.x): there is no ad service to start,
// so initialising does nothing; the stand-in ads load without it.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
