package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the ad SDK and loads and shows the interstitial for the screens, and holds the few values
 * that one screen hands to the next (the call mode, the room and the video URL).
 */
public final class AdsInitializer {

    /** The keyword added to every ad request. */
    public static String requestParam = "video call";
    /** How the next call screen runs: 1 joins the named room, 2 a random call, 3 a paid call. */
    public static int callMode;
    /** The room (unique_no) of the last call or broadcast found. */
    public static String roomName;
    /** The video URL handed to the video call screen. */
    public static String videoUrl;

    private AdsInitializer() {
    }

    public static void initialize(Context context) {
        // The application context is passed, so the SDK keeps no reference to the calling screen.
        MobileAds.initialize(context.getApplicationContext());
    }

    /** No consent form is shown: there is no consent service in the app. */
    public static void initializeConsent(Activity activity) {
    }

    public static void loadAd(Context context) {
        InterstitialAdHelper.load(context);
    }

    /** Back: shows the interstitial when one is loaded, then closes the screen. */
    public static void handleBackPress(Activity activity) {
        // With no ad ready, showAd calls onAdClicked at once, so back always closes the screen: at
        // once, after an ad click, or when the ad closes.
        InterstitialAdHelper.showAd(activity, "false", new AdEventListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
                activity.finish();
            }

            @Override
            public void onAdClosed() {
                activity.finish();
            }
        });
    }

    /** With ads on and no interstitial loaded (none, or it failed), asks for one. */
    public static void showFailIfEnabled(Activity activity) {
        // load itself returns when ads are off, so this asks for an ad only when ads are on and
        // none is loaded.
        if (!InterstitialAdHelper.isLoaded) {
            loadAd(activity);
        }
    }

    /** With ads on, shows the loaded interstitial. */
    public static void showInterstitialIfEnabled(Activity activity) {
        // With no ad loaded nothing is shown, and the screen stays where it is, because the
        // listener below does nothing.
        if (InterstitialAdHelper.isLoaded) {
            InterstitialAdHelper.showAd(activity, "false", new AdEventListener() {
                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        }
    }

    /**
     * A blurred copy of {@code source}, first scaled by {@code scale}: each pixel becomes the mean of
     * the square of side 2 * radius + 1 around it (a horizontal, then a vertical pass).
     */
    public static Bitmap blurBitmap(Bitmap source, float scale, int radius) {
        // Each side is at least 1 pixel, so a tiny scale never gives an empty bitmap; 100x50 at
        // scale 0.1 becomes 10x5.
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        // The copy is mutable and ARGB_8888, which setPixels and the 8-bit channel unpacking in
        // boxPass rely on.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = boxPass(boxPass(pixels, w, h, radius, 1, w), w, h, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One pass of the mean along lines: {@code step} between neighbours, {@code lineStep} between lines. */
    private static int[] boxPass(int[] in, int w, int h, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        boolean horizontal = step == 1;
        int length = horizontal ? w : h, lines = horizontal ? h : w;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                // The sums are longs, so a wide radius cannot overflow a channel sum.
                long a = 0, r = 0, g = 0, b = 0;
                // The window is clipped at the edges: with radius 2, the first pixel of a line
                // averages 3 pixels, not 5. Radius 0 copies the pixels unchanged.
                int from = Math.max(0, i - radius), to = Math.min(length - 1, i + radius);
                for (int k = from; k <= to; k++) {
                    int p = in[start + k * step];
                    // An unsigned shift, so the alpha byte is not sign-extended when it is 0x80 or
                    // above.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                int n = to - from + 1;
                // Integer division truncates, so a mean such as 10.8 is stored as 10.
                out[start + i * step] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        return out;
    }
}
