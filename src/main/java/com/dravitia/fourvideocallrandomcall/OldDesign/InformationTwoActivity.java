/*
 * Shows an information screen with no onward navigation, just a native ad in frameContainer and a
 * header back button routed through the shared ad back-press handler.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.InformationTwoBinding;

public class InformationTwoActivity extends AppCompatActivity {

    /**
     * The view argument is ignored; it only lets the method fit the click-listener lambda, so
     * header clicks follow the same path as the system back key.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Default back handling is replaced by handleBackPress.
        AdsInitializer.handleBackPress(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new AppPreferences(this);

        AdsInitializer.initialize(this);

        AdsInitializer.loadAd(this);
        InformationTwoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_information_two_new);
        NativeAdHelper.loadNativeAdHidingImage(this, binding.frameContainer, binding.imageView);

        binding.adviceHeader.imgBack.setOnClickListener(view -> goBack(view));


    }

    @Override
    public void onResume() {
        // Marks this screen as the app controller's current activity each time it resumes.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
