/*
 * Builds the guide screen the chat slider opens, on GuideActivity's frame, with ads started before
 * the layout and its binding's root passed as the banner container.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.HomeBaseBinding;

/** Guide screen opened by the chat slider: its banners lead to the three advice screens. */
public class Chatroom extends GuideActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HomeBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chatroom_new);
        showAds(binding.adviceHeader, binding.nativeAdContainer, binding.imgFree, binding.root);
        // Each banner starts its screen as a new activity on top of this one, so back from there
        // returns here.
        opens(binding.imgBannerFour, AdviceOneActivity.class);
        opens(binding.imgBannerTwo, AdviceTwoActivity.class);
        opens(binding.imgBannerEight, AdviceThreeActivity.class);
    }
}
