/*
 * Shows a call menu whose three buttons open the old-design MainActivity, open RoomActivity, or
 * open RoomActivityOne for registered users and RegisterActivity for everyone else. onCreate
 * stores the preferences object in prefs before wiring the buttons, because the third button's
 * handler reads the registration flag from it. The screen also loads an adaptive banner and a
 * small template native ad, logs a screen event, and routes back presses through the shared ad
 * handler.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.RoomActivity;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.CallMenuBinding;
import com.dravitia.fourvideocallrandomcall.newVideoCode.RegisterActivity;
import com.dravitia.fourvideocallrandomcall.newVideoCode.RoomActivityOne;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

public class OptionActivity extends AppCompatActivity {
    public CallMenuBinding binding;

    /**
     * Assigned in onCreate before any listener is set. isRegistered() is then queried on each
     * random-call click rather than once at startup.
     */
    public AppPreferences prefs;

    /**
     * Ignores the view so the header back button can share onBackPressed with the system back key.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    private void openMainActivity(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    private void openRoomActivity(View view) {
        startActivity(new Intent(this, RoomActivity.class));
    }

    private void startCallOrRegister(View view) {
        // Registered users go straight to the call screen; anyone else is sent to registration
        // first.
        if (prefs.isRegistered()) {
            // If the target already sits on the stack, the screens above it are cleared.
            startActivity(new Intent(this, RoomActivityOne.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            // Uses the same flags as the branch above, so opening registration also clears screens
            // above an existing instance of it.
            startActivity(new Intent(this, RegisterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @Override
    public void onBackPressed() {
       AdsInitializer.handleBackPress(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        prefs = new AppPreferences(this);

        AdsInitializer.initialize(this);

        AdsInitializer.loadAd(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_option_new);

        NativeAdHelper.loadAdaptiveBanner(this, binding.bannerAdContainer);
        // This screen uses the small template loader for its native ad, not the image-hiding
        // loader used on the other old-design screens.
        NativeAdHelper.loadTemplateSmallAd(this, binding.nativeAdContainer);


        CommonClass.FirebaseLogScreenEventInitOnly(this, "OptionDatingActivity");
        binding.imgBack.setOnClickListener(view -> goBack(view));

        binding.btnVideoCall.setOnClickListener(view -> openMainActivity(view));
        binding.btnStrangerCall.setOnClickListener(view -> openRoomActivity(view));
        binding.btnRandomCall.setOnClickListener(view -> startCallOrRegister(view));


    }

    @Override
    public void onResume() {
        // Marks this screen as current in the app controller each time it resumes.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }
}
