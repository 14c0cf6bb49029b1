/*
 * Builds the first advice screen on GuideActivity's frame: the base onCreate starts the ad SDK and
 * preloads an interstitial, then this layout's views are handed to showAds and opens.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.BaseAdBannersBinding;

/** First advice screen: its banners lead to the three numbered advice screens. */
public class AdviceActivity extends GuideActivity {

    @Override
    public void onCreate(Bundle bundle) {
        // Must run before setContentView so the ads are initialised before the layout loads.
        super.onCreate(bundle);
        BaseAdBannersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_new);
        showAds(binding.adviceHeader, binding.nativeAdContainer, binding.imgFree, binding.bannerAdContainer1);
        opens(binding.imgBannerFive, AdviceOneActivity.class);
        opens(binding.imgBannerSix, AdviceTwoActivity.class);
        opens(binding.imgBannerEight, AdviceThreeActivity.class);
    }
}
