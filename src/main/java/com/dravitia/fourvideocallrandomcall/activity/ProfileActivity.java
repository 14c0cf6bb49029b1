/*
 * Profile screen that shows the user's contact, coin balance, name and picture, and links to
 * history, coin purchase, profile editing, sharing and rating. onCreate binds the layout and wires
 * each card or icon to a handler that starts another screen or a chooser. All displayed data is
 * read from AppPreferences in onResume, not onCreate. As a result, a changed balance or edited
 * profile appears again each time the user returns here.
 */
package com.dravitia.fourvideocallrandomcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.BroadcastBaseActivity;
import com.dravitia.fourvideocallrandomcall.databinding.ProfileBaseBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.welcome.UpdateProfileActivity;

public class ProfileActivity extends BroadcastBaseActivity {
    public AppPreferences prefs;
    /**
     * The balance copied from preferences at the last resume.
     */
    public int coins;
    public ProfileBaseBinding binding;

    private void onBackClicked(View view) {
        finish();
    }

    private void openCoinHistory(View view) {
        startActivity(new Intent(ProfileActivity.this, MyCoinHistoryActivity.class));
    }

    private void openGetCoins(View view) {
        startActivity(new Intent(ProfileActivity.this, GetCoinsActivity.class));
    }

    /**
     * Starts the profile editor with the extra profile=update.
     */
    private void openUpdateProfile(View view) {
        Intent i = new Intent(ProfileActivity.this, UpdateProfileActivity.class);
        i.putExtra("profile", "update");
        startActivity(i);
    }

    /**
     * Sends plain text containing the app's store link through the system chooser. Any exception
     * is caught and discarded, so a failure shows nothing to the user.
     */
    private void shareApp(View view) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.dravitia.fourvideocallrandomcall" + "\n\n");
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
            e.toString();
        }
    }

    private void rateApp(View view) {
        // Rating is handled entirely by CommonClass.CommonRating.
        CommonClass.CommonRating(ProfileActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.profilemyaccount);
        prefs = new AppPreferences(ProfileActivity.this);
        AdsInitializer.initialize(this);
        AdsInitializer.loadAd(this);


        // Each click handler takes the clicked view only to match the listener signature; none of
        // them read it.
        binding.imgBack.setOnClickListener(view -> onBackClicked(view));
        binding.imgHistory.setOnClickListener(view -> openCoinHistory(view));
        binding.memberCard.setOnClickListener(view -> openGetCoins(view));
        binding.imgEdit.setOnClickListener(view -> openUpdateProfile(view));
        binding.shareCard.setOnClickListener(view -> shareApp(view));
        binding.rateCard.setOnClickListener(view -> rateApp(view));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        Log.e("onresume", "---->");
        // Set on every resume so AppController points at whichever screen is in front.
        AppController.getInstance().currentActivity = ProfileActivity.this;

        // Made visible again first, because an earlier resume with no contact may have hidden it.
        binding.txtMobile.setVisibility(View.VISIBLE);
        // The primary contact wins; with an empty primary and a set secondary, the secondary is
        // shown; with both empty, the field is hidden.
        if (!prefs.getPrimaryContact().equalsIgnoreCase("")) {
            binding.txtMobile.setText(prefs.getPrimaryContact());
        } else {
            if (!prefs.getSecondaryContact().equalsIgnoreCase("")) {
                binding.txtMobile.setText(prefs.getSecondaryContact());
            } else {
                binding.txtMobile.setVisibility(View.GONE);
            }
        }
        // Read again on every resume so a purchase made on another screen shows on return.
        coins = prefs.getCoins();
        prefs.getCoins();
        binding.txtMint.setText(coins + " Coins");
        binding.txtNameUser.setText(prefs.getUserName());
        // image is either a server file name, a local drawable id or an external URL
        if (prefs.getLoginType().equalsIgnoreCase("Normal")) {
            // For Normal logins, a value ending in .jpg, .png or .webp is a file name joined to
            // the image base URL. An empty value shows the default avatar. Any other value is
            // parsed as a drawable resource id, so non-numeric text would throw
            // NumberFormatException here.
            if (prefs.getProfileImage().endsWith(".jpg") || prefs.getProfileImage().endsWith(".png") || prefs.getProfileImage().endsWith(".webp")) {
                Glide.with(ProfileActivity.this).load(prefs.getImageBaseUrl() + prefs.getProfileImage()).error(R.drawable.login_user).into(binding.imgProfile);
            } else if (prefs.getProfileImage().equalsIgnoreCase("")) {
                binding.imgProfile.setImageResource(R.drawable.login_user);
            } else {
                int image = Integer.parseInt(prefs.getProfileImage());
                binding.imgProfile.setImageResource(image);
            }
        } else if (prefs.getLoginType().equalsIgnoreCase("Google") || prefs.getLoginType().equalsIgnoreCase("Facebook")) {
            // Google and Facebook logins store a complete image URL, loaded as is, with the
            // default avatar on error.
            Glide.with(ProfileActivity.this).load(prefs.getProfileImage()).error(R.drawable.login_user).into(binding.imgProfile);
        } else {
            // Any other login type stores either nothing or a drawable resource id.
            if (prefs.getProfileImage().equalsIgnoreCase("")) {
                binding.imgProfile.setImageResource(R.drawable.login_user);
            } else {
                int image = Integer.parseInt(prefs.getProfileImage());
                binding.imgProfile.setImageResource(image);
            }
        }

        // The superclass resume runs after the views are filled.
        super.onResume();
    }

}
