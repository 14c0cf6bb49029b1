/*
 * Fills view containers with Google Mobile Ads content: an adaptive anchored banner, native ads
 * rendered into TemplateView layouts, and a native ad fetched ahead of time and shown later. Each
 * native loader first puts a NativeAdInflater view into the container. Only when AppPreferences
 * reports ads enabled does it request an ad, swapping the container's children for the inflated
 * layout once the ad arrives. The three full-size loaders share one flow with a medium-rectangle
 * banner fallback. Preloading works through the static fields: preloadNativeAd fills nativeAd and
 * preloadState, and showPreloadedNativeAd reads them.
 */
package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.Exit.NativeAdInflater;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.NativeAdBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * All members are static, so the preloaded ad and its state are shared by every caller in the
 * process.
 */
public class NativeAdHelper {

    /**
     * Written by preloadNativeAd and its callbacks through setPreloadState; showPreloadedNativeAd
     * displays nativeAd only when this equals 1. preloadNativeAd sets 0 before checking the ads
     * flag, so with ads disabled it stays 0.
     */
    public static int preloadState = -1; //-1 -> Not requested, 0 -> Loading or failed, 1 -> Preloaded
    /**
     * Showing this ad neither clears the field nor resets preloadState, so later calls to
     * showPreloadedNativeAd show the same ad again until another preload completes.
     */
    public static UnifiedNativeAd nativeAd;

    /**
     * Requests an anchored adaptive banner sized to the container's width in dp and adds it only
     * after it loads; until then, or on failure, the container keeps its current children. Nothing
     * happens when ads are disabled.
     */
    public static void loadAdaptiveBanner(Context context, ViewGroup container) {
        if (new AppPreferences(context).isAdsEnabled()) {
            try {
                // The cast needs an Activity context; any other Context throws ClassCastException,
                // which the outer catch swallows, so no banner is requested.
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = container.getWidth();

                // If the ad hasn't been laid out, default to the full screen width.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Converts pixels to dp with truncation: a 1080 px wide container at density 2.75
                // gives 392 dp, which sets the adaptive banner size for the current orientation.
                int adWidth = (int) (adWidthPixels / density);

                AdView adView = new AdView(context);
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth));
                adView.setAdUnitId(new AppPreferences(context).getAdaptiveBannerId());

                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addKeyword(AdsInitializer.requestParam);
                adView.loadAd(builder.build());

                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        super.onAdFailedToLoad(error);
                        Log.e("Adaptive", "Error -> " + error.getMessage());
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("Adaptive", "Loaded -> ");
                        try {
                            // Clearing first leaves the banner as the container's only child,
                            // whatever it showed before.
                            container.removeAllViews();
                            container.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shows a NativeAdInflater view immediately, then tries a native ad and, if that fails, a
     * medium-rectangle banner; whichever loads replaces that view. With ads disabled, or if both
     * requests fail, the NativeAdInflater view stays.
     */
    public static void loadNativeAdInto(Context context, ViewGroup container) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        container.removeAllViews();
        container.addView(new NativeAdInflater().inflateNativeAd(context));

        if (new AppPreferences(context).isAdsEnabled()) {
            // attachToRoot is false, so this layout reaches the container only when the native ad
            // callback adds its root.
            NativeAdBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.am_activity_native_ads_temp, container, false);

            // Both cards start hidden; only cardOne is made visible on load, and cardTwo stays
            // hidden throughout this flow.
            binding.cardOne.setVisibility(View.GONE);
            binding.cardTwo.setVisibility(View.GONE);

            // The loader uses the native ad unit id from AppPreferences; the fallback banner below
            // uses the separate banner id.
            AdLoader.Builder builder = new AdLoader.Builder(context, new AppPreferences(context).getNativeAdId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    // The builder sets no fields, so the template receives an AdStyle whose
                    // drawables and typefaces are null and whose colours and sizes are zero.
                    AdStyle styles = new AdStyle.StyleBuilder().build();
                    container.removeAllViews();
                    container.addView(binding.getRoot());
                    binding.cardOne.setVisibility(View.VISIBLE);
                    binding.templateView.setStyles(styles);
                    binding.templateView.setNativeAd(ad);

                }
            });
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.e("NativeAds", "Error");
                    binding.cardOne.setVisibility(View.GONE);

                    try {
                        // Fallback: a fixed 300x250 medium rectangle that replaces the container
                        // content only when it loads; if it fails too, nothing changes and the
                        // NativeAdInflater view remains.
                        AdView adView = new AdView(context);
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adView.setAdUnitId(new AppPreferences(context).getBannerAdId());

                        AdRequest.Builder builder = new AdRequest.Builder();
                        builder.addKeyword(AdsInitializer.requestParam);
                        adView.loadAd(builder.build());

                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                super.onAdFailedToLoad(error);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    container.removeAllViews();
                                    container.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Both callbacks were registered on the builder before build(); the request itself
            // starts only with loadAd below.
            AdLoader adLoader = builder.build();
            // Every request here carries the same keyword from AdsInitializer.requestParam.
            AdRequest.Builder adStack = new AdRequest.Builder();
            adStack.addKeyword(AdsInitializer.requestParam);
            adLoader.loadAd(adStack.build());
        }
    }

    /**
     * Starts a native ad request whose result is stored in nativeAd rather than shown, for
     * showPreloadedNativeAd to display later. Each call sends a new request, and each successful
     * one replaces the stored ad.
     */
    public static void preloadNativeAd(Context context) {
        preloadState = 0;
        if (new AppPreferences(context).isAdsEnabled()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, new AppPreferences(context).getNativeAdId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    Log.e("NativeAds", "Loaded");
                    setPreloadState(1);
                    // destroy() lets the SDK release the ad being replaced, which would otherwise
                    // lose its last reference here without cleanup.
                    if (nativeAd != null) nativeAd.destroy();
                    nativeAd = ad;
                }
            });
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    Log.e("NativeAds", "Error -> " + error.getMessage());
                    // A failure keeps any previously stored nativeAd but sets the state to 0, so
                    // showPreloadedNativeAd will no longer display it.
                    setPreloadState(0);
                }
            });
            AdLoader adLoader = builder.build();
            AdRequest.Builder adStack = new AdRequest.Builder();
            adStack.addKeyword(AdsInitializer.requestParam);
            adLoader.loadAd(adStack.build());
        }
    }

    /**
     * Hides adBanner, shows the container with a NativeAdInflater view, and swaps in the preloaded
     * ad only when ads are enabled and preloadState is 1. It makes no request of its own; with
     * state -1 or 0 the NativeAdInflater view remains.
     */
    public static void showPreloadedNativeAd(Context context, ViewGroup container, ImageView adBanner) {
        adBanner.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(new NativeAdInflater().inflateNativeAd(context));

        if (new AppPreferences(context).isAdsEnabled()) {
            if (preloadState == 1) {
                container.setVisibility(View.VISIBLE);
                try {
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    NativeAdBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.am_activity_native_ads_temp, container, false);
                    binding.cardTwo.setVisibility(View.GONE);
                    binding.cardOne.setVisibility(View.VISIBLE);

                    container.removeAllViews();
                    container.addView(binding.getRoot());

                    AdStyle styles = new AdStyle.StyleBuilder().build();
                    binding.templateView.setStyles(styles);
                    // Binds the static nativeAd without taking it, so preloadState stays 1
                    // afterwards.
                    binding.templateView.setNativeAd(nativeAd);
                } catch (Exception e) {
                    // Exceptions are only printed; if inflation throws, the NativeAdInflater view
                    // added above remains.
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Runs the same steps as loadNativeAdInto: NativeAdInflater view first, then a native request
     * into the template binding, with the medium-rectangle banner as fallback on failure.
     */
    public static void loadNativeAdView(Context context, ViewGroup container) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        container.removeAllViews();
        container.addView(new NativeAdInflater().inflateNativeAd(context));

        if (new AppPreferences(context).isAdsEnabled()) {
            NativeAdBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.am_activity_native_ads_temp, container, false);

            binding.cardOne.setVisibility(View.GONE);
            binding.cardTwo.setVisibility(View.GONE);

            AdLoader.Builder builder = new AdLoader.Builder(context, new AppPreferences(context).getNativeAdId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    AdStyle styles = new AdStyle.StyleBuilder().build();
                    // Removing the NativeAdInflater view before adding the binding root leaves one
                    // child in the container.
                    container.removeAllViews();
                    container.addView(binding.getRoot());
                    binding.cardOne.setVisibility(View.VISIBLE);
                    binding.templateView.setStyles(styles);
                    binding.templateView.setNativeAd(ad);

                }
            });
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.e("NativeAds", "Error");
                    binding.cardOne.setVisibility(View.GONE);

                    try {
                        // Same fallback as loadNativeAdInto: the banner replaces the container
                        // content only if it loads.
                        AdView adView = new AdView(context);
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adView.setAdUnitId(new AppPreferences(context).getBannerAdId());

                        AdRequest.Builder builder = new AdRequest.Builder();
                        builder.addKeyword(AdsInitializer.requestParam);
                        adView.loadAd(builder.build());

                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                super.onAdFailedToLoad(error);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    container.removeAllViews();
                                    container.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            AdLoader adLoader = builder.build();
            AdRequest.Builder adStack = new AdRequest.Builder();
            adStack.addKeyword(AdsInitializer.requestParam);
            adLoader.loadAd(adStack.build());
        }
    }

    /**
     * Hides bgImage at once, before any request, then runs the same native-with-banner-fallback
     * flow as loadNativeAdInto; bgImage stays hidden whether or not an ad loads.
     */
    public static void loadNativeAdHidingImage(Context context, ViewGroup container, ImageView bgImage) {
        bgImage.setVisibility(View.GONE);
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        container.removeAllViews();
        container.addView(new NativeAdInflater().inflateNativeAd(context));

        if (new AppPreferences(context).isAdsEnabled()) {
            NativeAdBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.am_activity_native_ads_temp, container, false);

            binding.cardOne.setVisibility(View.GONE);
            binding.cardTwo.setVisibility(View.GONE);

            AdLoader.Builder builder = new AdLoader.Builder(context, new AppPreferences(context).getNativeAdId());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                    AdStyle styles = new AdStyle.StyleBuilder().build();
                    container.removeAllViews();
                    container.addView(binding.getRoot());
                    binding.cardOne.setVisibility(View.VISIBLE);
                    binding.templateView.setStyles(styles);
                    binding.templateView.setNativeAd(ad);

                }
            });
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.e("NativeAds", "Error");
                    binding.cardOne.setVisibility(View.GONE);

                    try {
                        // If this banner also fails, the container keeps the NativeAdInflater view
                        // added at the start.
                        AdView adView = new AdView(context);
                        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        adView.setAdUnitId(new AppPreferences(context).getBannerAdId());

                        AdRequest.Builder builder = new AdRequest.Builder();
                        builder.addKeyword(AdsInitializer.requestParam);
                        adView.loadAd(builder.build());

                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                super.onAdFailedToLoad(error);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    container.removeAllViews();
                                    container.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            AdLoader adLoader = builder.build();
            AdRequest.Builder adStack = new AdRequest.Builder();
            adStack.addKeyword(AdsInitializer.requestParam);
            adLoader.loadAd(adStack.build());
        }
    }

    /**
     * Shows the NativeAdInflater banner-style view, then requests a native ad for the small
     * template only; there is no banner fallback, so on failure that view stays.
     */
    public static void loadTemplateSmallAd(Context context, ViewGroup container) {
        container.removeAllViews();
        container.addView(new NativeAdInflater().inflateNativeBannerAd(context));

        if (new AppPreferences(context).isAdsEnabled()) {
            try {
                // Inflated without data binding and not attached to the container; the two
                // TemplateViews are looked up by id inside this detached view.
                View view = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);

                TemplateView smallTemplate = view.findViewById(R.id.my_template_small);
                TemplateView bigTemplate = view.findViewById(R.id.my_template_large);

                // Only the small template is ever made visible; the large one stays hidden here.
                bigTemplate.setVisibility(View.GONE);
                smallTemplate.setVisibility(View.GONE);

                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPreferences(context).getNativeAdId());
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        AdStyle styles = new AdStyle.StyleBuilder().build();
                        container.removeAllViews();
                        container.addView(view);
                        smallTemplate.setVisibility(View.VISIBLE);
                        smallTemplate.setStyles(styles);
                        smallTemplate.setNativeAd(ad);
                    }
                });
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // The detached layout was never added on this path, so hiding the template
                        // leaves the container still showing the NativeAdInflater view.
                        smallTemplate.setVisibility(View.GONE);
                        Log.e("NativeAds Error", " -> " + error.getMessage());

                    }
                });
                AdLoader adLoader = builder.build();
                AdRequest.Builder adStack = new AdRequest.Builder();
                adStack.addKeyword(AdsInitializer.requestParam);
                adLoader.loadAd(adStack.build());
            } catch (Exception e) {
                // Catches failures in inflation, view lookup and loader setup; the
                // NativeAdInflater view then stays.
                e.printStackTrace();
            }
        }
    }

    /**
     * The parameter shadows the static field, hence the class-qualified assignment; the value
     * passed in is returned unchanged.
     */
    public static int setPreloadState(int preloadState) {
        NativeAdHelper.preloadState = preloadState;
        return preloadState;
    }
}
