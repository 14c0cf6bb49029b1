/*
 * Shows an information screen with one image tile that opens InformationOneActivity, plus a native
 * ad and an adaptive banner. It follows the same order as the sibling screens: ad setup, then
 * layout, then ad loading and click wiring, then registration as current activity on resume.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.InformationBinding;

public class InformationActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is skipped, so leaving the screen is up to handleBackPress.
        AdsInitializer.handleBackPress(this);
    }

    @Override
    public void onClick(View view) {
        // Only imgBannerSix is given this listener, and it is the only id handled.
        if (view.getId() == R.id.imgBannerSix) {
            startActivity(new Intent(InformationActivity.this, InformationOneActivity.class));

        }


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new AppPreferences(this);

        AdsInitializer.initialize(this);

        AdsInitializer.loadAd(this);

        InformationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_information_new);
        NativeAdHelper.loadNativeAdHidingImage(this, binding.nativeAdContainer, binding.imgFree);
        // Both ad loaders run after setContentView because they take their containers from the
        // binding.
        NativeAdHelper.loadAdaptiveBanner(this, binding.bannerAdContainer);

        binding.imgBannerSix.setOnClickListener(this);
        binding.adviceHeader.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        // Marks this screen as the controller's current activity on every resume.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
