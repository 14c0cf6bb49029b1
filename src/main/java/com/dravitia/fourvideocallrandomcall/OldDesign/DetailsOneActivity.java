/*
 * Shows a details screen with two image tiles that each open an advice screen, plus a native ad.
 * The header back button and the system back key both go through the shared ad back-press handler.
 * onCreate sets up ads before inflating the layout, then wires the tiles to onClick, and onResume
 * records the screen as current in the app controller.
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
import com.dravitia.fourvideocallrandomcall.databinding.BannerAdBinding;

public class DetailsOneActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so whether this screen closes is decided inside
        // handleBackPress.
        AdsInitializer.handleBackPress(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // imgBannerEight opens AdviceThreeActivity and imgBannerFour opens AdviceOneActivity; a
        // click from any other view id does nothing.
        if (id != R.id.imgBannerEight) {
            if (id == R.id.imgBannerFour) {
                startActivity(new Intent(DetailsOneActivity.this, AdviceOneActivity.class));
            }
        } else {
            startActivity(new Intent(DetailsOneActivity.this, AdviceThreeActivity.class));

        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
      new AppPreferences(this);
            AdsInitializer.initialize(this);

        AdsInitializer.loadAd(this);
        // The layout must be inflated before the native ad call, which takes its container and
        // image view from this binding.
        BannerAdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_details_one_new);
        NativeAdHelper.loadNativeAdHidingImage(this,binding.nativeAdContainer,binding.imgFree);
        binding.imgBannerFour.setOnClickListener(this);
        binding.imgBannerEight.setOnClickListener(this);
        binding.adviceHeader.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        // Set before super.onResume() each time the screen returns to the foreground, so the
        // shared field names this screen again after another activity had replaced it.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
