/*
 * Builds the advice information screen on GuideActivity's frame, which starts and preloads ads
 * before the layout, then wires the native ad, banner, back arrow and one banner tap.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.ActivityAdviceInformationNewBinding;

/** Advice information screen: its banner leads to the second information screen. */
public class AdviceInformationActivity extends GuideActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityAdviceInformationNewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_information_new);
        // The binding's imgFree is the placeholder the native ad is shown over.
        showAds(binding.adviceHeader, binding.nativeAdContainer, binding.imgFree, binding.bannerAdContainer1);
        opens(binding.imgBannerEight, InformationTwoActivity.class);
    }
}
