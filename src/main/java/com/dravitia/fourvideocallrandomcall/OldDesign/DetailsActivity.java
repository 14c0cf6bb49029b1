/*
 * Builds the details screen on GuideActivity's frame: the base onCreate starts the ad SDK and
 * preloads an interstitial, then showAds wires the native ad, banner and back arrow, and three
 * banners open other screens.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.ContentAdBinding;

/** Details screen: its banners lead to the two details screens and the last advice screen. */
public class DetailsActivity extends GuideActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentAdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_details_new);
        showAds(binding.adviceHeader, binding.nativeAdContainer, binding.imgFree, binding.bannerAdContainer1);
        opens(binding.imgBannerFour, DetailsOneActivity.class);
        opens(binding.imgBannerTwo, DetailsTwoActivity.class);
        // This banner reuses the last advice screen rather than a details one.
        opens(binding.imgBannerEight, AdviceThreeActivity.class);
    }
}
