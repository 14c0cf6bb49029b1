package com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.Bitaclass;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

    /**
     * Holds at most one preloaded app open ad. It shows that ad on the most recently started or
     * resumed activity when the whole process comes to the foreground.
     */
    public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {


        /**
         * This is static, so every instance shares it. It goes back to false only in the callback
         * that also clears appOpenAd.
         */
        public static boolean isShowingAd = false;
        public AppOpenAd.AppOpenAdLoadCallback loadCallback;
        public AppOpenAd appOpenAd = null;
        public Activity currentActivity;
        public final AppController appController;


    /**
     * Activity callbacks keep currentActivity up to date. The process lifecycle observer delivers
     * onStart when the app as a whole returns to the foreground.
     */
    public AppOpenManager(AppController myApplication) {
        this.appController = myApplication;
        this.appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Requests a load only while no ad is held. This keeps the single-ad rule: a held ad is never
     * replaced by a new load.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        AppOpenManager.this.appOpenAd = ad;
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                    }
                };
        AdRequest request = createAdRequest();
        // The load uses the application context with portrait orientation. The ad unit id is read
        // through preferences built on currentActivity.
        AppOpenAd.load(appController, new  AppPreferences(currentActivity).getAppOpenAdId(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }


    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            AppOpenManager.isShowingAd = false;

                            // The next ad is preloaded as soon as this one is consumed, so the
                            // next foreground return can show it without waiting.
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad that failed is dropped so that fetchAd loads a new one.
                            AppOpenManager.this.appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.

                            AppOpenManager.isShowingAd = true;
                        }
                    };
            // Shown on whichever activity was last started or resumed. The callbacks keep
            // isShowingAd in step with what is on screen.
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // With nothing to show, a load is requested instead. While an ad is still held,
            // fetchAd returns without loading.
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the reference, so it follows whichever activity came
        // forward last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the referenced activity is destroyed. The next start or resume sets
        // it again.
        if (currentActivity == activity) currentActivity = null;
    }


    /**
     * Fires on the process-level ON_START only, not on every switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The ad is shown only when the shared flag equals "StrClosed", ignoring case. Any other
        // value neither shows nor loads an ad.
        if (CommonClass.Strcheckad.equalsIgnoreCase("StrClosed")) {
            showAdIfAvailable();
            Log.d("AppOpenManager", "onStart");
        } else {
            Log.d("AppOpenManager", "NONOONO");
        }

        Log.d("AppOpenManager", "onStart");
    }
}
