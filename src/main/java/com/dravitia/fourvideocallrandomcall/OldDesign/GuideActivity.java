package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.HeaderBackBinding;

/**
 * The frame the guide screens share, as InformationActivity and the Details screens have it: ads
 * are initialised and preloaded before the layout, the layout shows a native ad over its
 * placeholder and a banner, back goes through AdsInitializer, and each banner image opens the
 * next guide screen.
 */
public abstract class GuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The SDK is started before the interstitial is requested, and both happen before the
        // subclass sets its layout.
        AdsInitializer.initialize(this);
        // Preloading here gives the interstitial time to be ready when the user presses back.
        AdsInitializer.loadAd(this);
    }

    /** Shows the native ad and the banner and lets the header's back arrow go back. */
    public void showAds(HeaderBackBinding header, ViewGroup nativeAdContainer, ImageView placeholder, ViewGroup bannerContainer) {
        NativeAdHelper.loadNativeAdHidingImage(this, nativeAdContainer, placeholder);
        NativeAdHelper.loadAdaptiveBanner(this, bannerContainer);
        // The header arrow goes through onBackPressed, so it too passes through the interstitial.
        header.imgBack.setOnClickListener(view -> onBackPressed());
    }

    /** A tap on the banner opens the target screen. */
    public void opens(View banner, Class<?> target) {
        banner.setOnClickListener(view -> startActivity(new Intent(this, target)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The screen closes only through the finish calls in
        // handleBackPress's listener, which also run at once when no ad is ready.
        AdsInitializer.handleBackPress(this);
    }

    @Override
    public void onResume() {
        // Set before super.onResume, so the current screen is recorded before the resume callbacks
        // run.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
