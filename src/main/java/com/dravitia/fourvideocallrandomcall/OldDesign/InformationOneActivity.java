/*
 * Shows the screen that InformationActivity's tile opens. Its single image banner starts the live
 * video RoomActivity, and it shows a native ad and an adaptive banner. Unlike the siblings it uses
 * inline listeners instead of implementing View.OnClickListener, but it keeps the same back
 * handling and onResume registration.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.RoomActivity;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.InformationOneBinding;

public class InformationOneActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back presses are handed to the shared ad handler instead of the default finish.
        AdsInitializer.handleBackPress(this);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new AppPreferences(this);

        AdsInitializer.initialize(this);

        AdsInitializer.loadAd(this);
        InformationOneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_information_one_new);
        // Here the image view passed with the native ad container is imgIcon, not imgFree as on
        // the sibling screens.
        NativeAdHelper.loadNativeAdHidingImage(this, binding.nativeAdContainer, binding.imgIcon);
        NativeAdHelper.loadAdaptiveBanner(this, binding.bannerAdContainer);

        binding.adviceHeader.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent has no flags, so RoomActivity is pushed on top of this screen and
                // back returns here.
                startActivity(new Intent(InformationOneActivity.this, RoomActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        // Records this screen as current in the app controller before super.onResume().
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
