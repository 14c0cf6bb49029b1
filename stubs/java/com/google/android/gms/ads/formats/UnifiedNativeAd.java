// Stand-in for Google Mobile Ads' formats.UnifiedNativeAd (play-services-ads 19.x): the assets a native
// ad template shows. The stand-in AdLoader hands out one with placeholder text and no icon.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    /** The star rating, or null when the ad has none. */
    public abstract Double getStarRating();

    /** The icon, or null when the ad has none. */
    public abstract NativeAd.Image getIcon();

    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
