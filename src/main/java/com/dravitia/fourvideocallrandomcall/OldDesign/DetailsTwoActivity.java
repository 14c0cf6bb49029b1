/*
 * Shows a second details screen whose two image tiles open AdviceOneActivity or AdviceTwoActivity,
 * with a native ad and an adaptive banner in the layout. Back clicks from the header or the system
 * both go through the shared ad back-press handler, and onResume marks the screen as current in
 * the app controller.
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
import com.dravitia.fourvideocallrandomcall.databinding.BaseAdviceBinding;

public class DetailsTwoActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // The default back behaviour is not invoked here, so closing the screen depends on what
        // handleBackPress does.
        AdsInitializer.handleBackPress(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // imgBannerFour goes to AdviceOneActivity and imgBannerTwo goes to AdviceTwoActivity;
        // clicks from other views are ignored.
        if (id != R.id.imgBannerFour) {
            if (id == R.id.imgBannerTwo) {
                startActivity(new Intent(DetailsTwoActivity.this, AdviceTwoActivity.class));
            }
        } else {
            startActivity(new Intent(DetailsTwoActivity.this, AdviceOneActivity.class));

        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new AppPreferences(this);
        AdsInitializer.initialize(this);
        AdsInitializer.loadAd(this);

        // Ads are initialized and requested before the layout is set, and both ad loaders below
        // need containers from this binding, so they must stay after this line.
        BaseAdviceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_details_two_new);
        NativeAdHelper.loadNativeAdHidingImage(this, binding.nativeAdContainer, binding.imgFree);
        NativeAdHelper.loadAdaptiveBanner(this, binding.bannerAdContainer1);
        binding.imgBannerFour.setOnClickListener(this);
        binding.imgBannerTwo.setOnClickListener(this);
        binding.adviceHeaderBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        // Stores this screen in the controller's currentActivity field before the framework's
        // resume work runs.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
