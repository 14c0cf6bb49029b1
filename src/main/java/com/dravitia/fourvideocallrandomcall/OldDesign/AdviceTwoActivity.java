/*
 * Builds the second numbered advice screen on GuideActivity's frame, with ads started before the
 * layout; frameRoot holds the native ad over the imageTwo placeholder and topLayout the banner.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.BaseAdsContainerBinding;

/** Second numbered advice screen: its banner leads to the third. */
public class AdviceTwoActivity extends GuideActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseAdsContainerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_two_new);
        showAds(binding.adviceHeader, binding.frameRoot, binding.imageTwo, binding.topLayout);
        // The chain only goes forward; back goes through AdsInitializer.
        opens(binding.imageOne, AdviceThreeActivity.class);
    }
}
