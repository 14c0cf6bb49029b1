/*
 * Acts as the hub screen of this flow. Four image tiles open the advice, information and details
 * screens, and two slide controls open the random video call (RoomActivityOne) or Chatroom. Taps
 * are dispatched by view id in onClick, while completed slides are handled by separate slide
 * listeners registered at the end of onCreate. onCreate logs the screen, sets up ads, inflates the
 * layout into the public binding field, loads a native ad and a banner, and starts a shimmer
 * animation; onResume marks the screen as current in the app controller.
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
import com.dravitia.fourvideocallrandomcall.databinding.MainActivityBinding;
import com.dravitia.fourvideocallrandomcall.newVideoCode.RoomActivityOne;
import com.dravitia.fourvideocallrandomcall.shimmer.ShimmerAnimator;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.github.romychab.slidetounlock.ISlideListener;
import com.github.romychab.slidetounlock.SlideLayout;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public and assigned in onCreate, so it is null until setContentView has returned.
     */
    public MainActivityBinding binding;


    @Override
    public void onClick(View view) {
        // Each case maps one view id to one destination. imgbackk calls finish() directly instead
        // of going through a back-press handler, and an id matching no case does nothing.
        switch (view.getId()) {
            case R.id.call:
                startActivity(new Intent(this, RoomActivityOne.class));
                break;
            case R.id.call1:
                startActivity(new Intent(this, Chatroom.class));
                break;
            case R.id.imgBannerFour:
                startActivity(new Intent(this, DetailsActivity.class));
                break;
            case R.id.imgBannerOne:
                startActivity(new Intent(this, AdviceActivity.class));
                break;
            case R.id.imgBannerThree:
                startActivity(new Intent(this, InformationActivity.class));
                break;
            case R.id.imgBannerTwo:
                startActivity(new Intent(this, AdviceInformationActivity.class));
                break;
            case R.id.imgbackk:
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new AppPreferences(this);
        // Logged first, before ad setup, under the fixed screen name passed here.
        CommonClass.FirebaseLogScreenEventInitOnly(this, "MainActivity");

        AdsInitializer.initialize(this);

        AdsInitializer.loadAd(this);


        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main_new);

        NativeAdHelper.loadNativeAdHidingImage(this, binding.nativeAdContainer, binding.imgFree);

        NativeAdHelper.loadAdaptiveBanner(this, binding.bannerAdContainer1);

        binding.imgBannerOne.setOnClickListener(this);
        binding.imgBannerTwo.setOnClickListener(this);
        binding.imgBannerThree.setOnClickListener(this);
        binding.imgBannerFour.setOnClickListener(this);
        // The header back button is routed to onClick like the tiles, so what it does depends on
        // its id matching a case there.
        binding.adviceHeader.imgBack.setOnClickListener(this);
        // Both sliders get a click listener as well as the slide listeners below, so a tap and a
        // completed slide are handled by different code.
        binding.callSlider1.setOnClickListener(this);
        binding.callSlider.setOnClickListener(this);


        // Started only after the binding exists, since it animates shimmerText1 from the layout.
        new ShimmerAnimator().start(binding.shimmerText1);
        // This fires when the slider state changes, and the call screen opens only when the slide
        // has completed. The slider's reset() runs before navigation, so it happens first whenever a
        // slide completes.
        binding.callSlider.addSlideListener(new ISlideListener() {
            @Override
            public void onSlideDone(SlideLayout slider, boolean isSliderSlided) {
                // A false flag means the slide did not complete, so nothing opens and the slider
                // is left as it is.
                if (isSliderSlided) {
                    slider.reset();
                    startActivity(new Intent(MainActivity.this, RoomActivityOne.class));
                }
            }
        });

        binding.callSlider1.addSlideListener(new ISlideListener() {
            @Override
            public void onSlideDone(SlideLayout slider, boolean isSliderSlided) {
                if (isSliderSlided) {
                    slider.reset();
                    // Same pattern as the first slider, but a completed slide on callSlider1 opens
                    // Chatroom instead of the video call.
                    startActivity(new Intent(MainActivity.this, Chatroom.class));
                }
            }
        });


    }

    @Override
    public void onResume() {
        // Stores this screen in the controller's shared currentActivity field before
        // super.onResume().
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
