/*
 * Lets a new user pick a gender and browse a horizontal row of avatars for it, then marks the user
 * as registered and opens RoomActivityOne. The gender buttons switch the row between the male and
 * female avatar arrays by installing a fresh AvatarAdapter. The next button writes the registered
 * flag, logs the chosen gender with the stored user id, and replaces this screen with the room
 * screen. Ads and consent are initialized, and a native ad is loaded, when the screen is created.
 */
package com.dravitia.fourvideocallrandomcall.newVideoCode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.databinding.GenderSelectBinding;
import com.dravitia.fourvideocallrandomcall.databinding.SingleImageBaseBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    public AppPreferences preferenceStore;
    public String selectedGender = "Male";
    public int[] maleAvatars = {
            R.drawable.ic_avatar_127, R.drawable.ic_avatar_128, R.drawable.ic_avatar_129,
            R.drawable.ic_avatar_130, R.drawable.ic_avatar_131
    };

    public int[] femaleAvatars = {
            R.drawable.ic_avatar_132, R.drawable.ic_avatar_133, R.drawable.ic_avatar_134,
            R.drawable.ic_avatar_135, R.drawable.ic_avatar_136
    };

    /**
     * Shows a fixed array of avatar drawables and highlights at most one tapped item.
     * selectedIndex starts at -1, so nothing is highlighted until a tap, and each new adapter
     * starts unselected again.
     */
    public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder> {

        public int[] avatarIds;
        public int selectedIndex = -1;

        public AvatarAdapter(int[] avatarIds, Context context) {
            this.avatarIds = avatarIds;
        }

        @Override
        public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AvatarViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_avatar_row, parent, false));

        }

        @Override
        public void onViewDetachedFromWindow(AvatarViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return avatarIds.length;
        }

        @Override
        public void onBindViewHolder(AvatarViewHolder holder, int position) {
            try {
                final SingleImageBaseBinding imageBaseBinding = holder.binding;
                imageBaseBinding.image.setImageResource(avatarIds[position]);

                // Apply selection effect
                if (selectedIndex == position) {

                    // The selected avatar gets 5 pixels of padding inside its selected background,
                    // so the frame shows around the image; the others get zero padding and the
                    // unselected background.
                    imageBaseBinding.image.setPadding(5, 5, 5, 5);
                    imageBaseBinding.image.setBackgroundResource(R.drawable.avatar_selected);
                } else {
                    imageBaseBinding.image.setPadding(0, 0, 0, 0);
                    imageBaseBinding.image.setBackgroundResource(R.drawable.avatar_unselected);
                }
                imageBaseBinding.image.setOnClickListener(v -> selectAvatar(position, v));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Rebinding all items is what removes the highlight from the previously selected avatar,
         * since only selectedIndex records the choice.
         */
        private void selectAvatar(int position, View view) {
            selectedIndex = position;
            notifyDataSetChanged();
        }

        public class AvatarViewHolder extends RecyclerView.ViewHolder {
            public SingleImageBaseBinding binding;

            public AvatarViewHolder(SingleImageBaseBinding itemView) {
                super(itemView.getRoot());

                this.binding = itemView;
            }
        }
    }

    public GenderSelectBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        AdsInitializer.initialize(this);
        AdsInitializer.initializeConsent(RegisterActivity.this);


        NativeAdHelper.loadNativeAdHidingImage(RegisterActivity.this, binding.nativeAdContainer, binding.imgFree);
        preferenceStore = new AppPreferences(this);
        binding.txtMan.setOnClickListener(this);
        binding.txtWoMan.setOnClickListener(this);
        binding.llNext.setOnClickListener(this);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CommonClass.FirebaseLogScreenEventInitOnly(this, "RegisterActivity");

        // This listener replaces the earlier setOnClickListener(this) on llNext, so its taps go to
        // registerAndEnterRoom and onClick never receives them.
        binding.llNext.setOnClickListener(this::registerAndEnterRoom);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Male avatars show first, matching selectedGender's initial value.
        binding.recyclerView.setAdapter(new AvatarAdapter(maleAvatars, this));
    }

    /**
     * Sets the registered flag before leaving. NEW_TASK with CLEAR_TOP starts the room screen and
     * closes any activities above an existing instance of it, and finish removes this screen so
     * Back does not return here.
     */
    private void registerAndEnterRoom(View view) {
        preferenceStore.setRegistered(true);
        CommonClass.GobuttonregisterclickEventInitOnly(this, preferenceStore.getUserId(), selectedGender);
        startActivity(new Intent(this, RoomActivityOne.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each gender button sets selectedGender, swaps which button looks active, and installs a
        // new adapter with that gender's avatars, which drops any avatar highlight.
        switch (view.getId()) {
            case R.id.txtMan:
                selectedGender = "Male";
                binding.txtMan.setBackgroundResource(R.drawable.img_com_border);
                binding.txtMan.setTextColor(Color.WHITE);
                binding.txtWoMan.setBackgroundResource(R.drawable.img_com_border_dis);
                binding.txtWoMan.setTextColor(Color.parseColor("#C9C9C9"));
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                binding.recyclerView.setAdapter(new AvatarAdapter(maleAvatars, this));
                break;

            case R.id.txtWoMan:
                selectedGender = "Female";
                binding.txtMan.setBackgroundResource(R.drawable.img_com_border_dis);
                binding.txtMan.setTextColor(Color.parseColor("#C9C9C9"));
                binding.txtWoMan.setBackgroundResource(R.drawable.img_com_border);
                binding.txtWoMan.setTextColor(Color.WHITE);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                binding.recyclerView.setAdapter(new AvatarAdapter(femaleAvatars, this));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this as the app's current activity each time it returns to the foreground.
        AppController.getInstance().currentActivity = this;
    }

}
