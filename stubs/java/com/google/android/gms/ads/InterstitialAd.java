// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads 19.x): there is no ad service here,
// so a load succeeds at once and showing the ad opens and at once closes it; each event reaches the
// AdListener on the main thread. A shown ad is used up until the next load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * A second call replaces the ID; the real class throws IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        main.post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Does nothing unless an ad is loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            if (adListener != null) {
                adListener.onAdOpened();
                adListener.onAdClosed();
            }
        });
    }
}
