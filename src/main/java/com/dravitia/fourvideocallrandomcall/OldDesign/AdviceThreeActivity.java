/*
 * Builds the last advice screen on GuideActivity's frame: ads start before the layout, no banner
 * image is wired, and back, from the header arrow or the device key, goes through AdsInitializer's
 * interstitial before finishing.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.BaseAdviceLayoutBinding;

/** Last advice screen: ads and the way back only. */
public class AdviceThreeActivity extends GuideActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseAdviceLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_three_new);
        showAds(binding.adviceHeader, binding.frameMask, binding.imgIcon, binding.mainLayout);
    }
}
