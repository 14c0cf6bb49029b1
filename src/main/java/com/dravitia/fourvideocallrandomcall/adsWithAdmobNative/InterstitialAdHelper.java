package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

import android.content.Context;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's one interstitial ad: loaded by AdsInitializer's load calls, shown by the screens.
 * The screen's AdEventListener hears the ad open, be clicked and close; when no ad is ready to show,
 * it hears onAdClicked at once, so the screen can go on another way.
 */
public final class InterstitialAdHelper {

    /** Whether an interstitial is loaded and not yet shown. */
    public static boolean isLoaded;

    private static InterstitialAd interstitialAd;
    private static AdEventListener current;

    private InterstitialAdHelper() {
    }

    /** Loads an interstitial when ads are on and none is loaded yet. */
    public static void load(Context context) {
        AppPreferences prefs = new AppPreferences(context);
        // When ads are off, or an ad is already loaded, this returns without building a new
        // request.
        if (!prefs.isAdsEnabled() || isLoaded) {
            return;
        }
        // The application context is used because the ad and its listener outlive the screen that
        // started the load.
        Context app = context.getApplicationContext();
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdUnitId(prefs.getInterstitialAdId());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The field is set only when loading succeeds, so showAd never sees a half-loaded
                // ad.
                interstitialAd = ad;
                isLoaded = true;
            }

            @Override
            public void onAdOpened() {
                if (current != null) current.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                if (current != null) current.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // State is cleared before the screen's listener runs, so a showAd called from
                // onAdClosed finds no loaded ad.
                AdEventListener listener = current;
                current = null;
                isLoaded = false;
                interstitialAd = null;
                if (listener != null) listener.onAdClosed();
                // The next interstitial is requested right after one closes.
                load(app);
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded interstitial. {@code flag} is "false" at every call in the app and changes
     * nothing here.
     */
    public static void showAd(Context context, String flag, AdEventListener listener) {
        if (!isLoaded || interstitialAd == null || !interstitialAd.isLoaded()) {
            listener.onAdClicked();
            return;
        }
        // The listener is set before show, so the open and click callbacks reach this screen's
        // listener.
        current = listener;
        interstitialAd.show();
    }
}
