/*
 * Builds the first numbered advice screen on GuideActivity's frame; showAds gets this layout's own
 * view names for the header, native ad frame, placeholder and banner root.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.databinding.BaseMessageAdBinding;

/** First numbered advice screen: its banner leads to the second. */
public class AdviceOneActivity extends GuideActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseMessageAdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_advice_one_new);
        showAds(binding.adviceHeader, binding.frameContainer, binding.imageTwo, binding.layoutRoot);
        // imageOne is the tappable banner here, while imageTwo above is the native-ad placeholder.
        opens(binding.imageOne, AdviceTwoActivity.class);
    }
}
