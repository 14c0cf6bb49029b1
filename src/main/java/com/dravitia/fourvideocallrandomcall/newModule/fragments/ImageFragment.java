/*
 * Lists the current user's image entries from FileDatabase in a two-column grid and puts locked
 * entries behind ads. A cell whose entry has a non-empty tag shows tagBadge. Tapping that cell
 * records it in currentItem, currentItemBinding and currentPosition, then shows an interstitial.
 * Closing the interstitial, or earning the reward from the rewarded ad that a click on the
 * interstitial starts loading, runs onRewardEarned. That clears the tag in memory and in the
 * database, then rebinds the grid. Tapping an unlocked cell opens PagerActivity on the same index
 * with FileType "Image".
 */
package com.dravitia.fourvideocallrandomcall.newModule.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdEventListener;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.InterstitialAdHelper;
import com.dravitia.fourvideocallrandomcall.database.FileDatabase;
import com.dravitia.fourvideocallrandomcall.databinding.DatingDetailItemBinding;
import com.dravitia.fourvideocallrandomcall.databinding.FragmentImageBinding;
import com.dravitia.fourvideocallrandomcall.newModule.PagerActivity;
import com.dravitia.fourvideocallrandomcall.newModule.ProfileDetailActivity;
import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ImageFragment extends Fragment {

    public FragmentImageBinding binding;
    public ArrayList<VideoEntry> items;
    public Context activityContext;
    public FileDatabase fileDatabase;
    public AppPreferences mediaUrlProvider;
    /**
     * These fields name the cell being unlocked. The locked-cell tap sets them before any ad is
     * shown, and the ad callbacks read them later, so those callbacks depend on a tap having run
     * first. The tap also replaces currentPosition's starting value.
     */
    public VideoEntry currentItem;
    public DatingDetailItemBinding currentItemBinding;
    public int currentPosition = 2;
    public ImageAdapter adapter;

    /**
     * Static, so the one loaded rewarded ad is shared by every instance of this fragment; it is
     * built with the activity, so it is dropped when this fragment is destroyed.
     */
    public static com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;


    /**
     * Static entry point that the adapter's ad listener uses to start a rewarded ad load for the
     * given fragment.
     */
    public static void retryRewardAd(ImageFragment fragment) {
        fragment.loadRewardedAd();
    }

    /**
     * Replaces the shared rewardedAd with a new one for the unit id in AppPreferences and starts
     * loading it. On success it goes straight to showRewardAdOrLoad, which shows the ad because it
     * is now loaded. Success and failure both swap adProgressBar back to contentLayout on the
     * current cell if the spinner is still up. It uses activityContext, so onCreateView must have
     * run first.
     */
    public final void loadRewardedAd() {
        rewardedAd = new com.google.android.gms.ads.rewarded.RewardedAd(activityContext, new AppPreferences(activityContext).getRewardedAdUnitId());

        com.google.android.gms.ads.rewarded.RewardedAdLoadCallback adLoadCallback = new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {

            @Override
            public void onRewardedAdLoaded() {
                showRewardAdOrLoad();
                if (currentItemBinding.adProgressBar.getVisibility() == View.VISIBLE) {
                    currentItemBinding.adProgressBar.setVisibility(View.GONE);
                    currentItemBinding.contentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
                if (currentItemBinding.adProgressBar.getVisibility() == View.VISIBLE) {
                    currentItemBinding.adProgressBar.setVisibility(View.GONE);
                    currentItemBinding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        rewardedAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build(), adLoadCallback);
    }
    /**
     * Shows the ad if it is loaded; otherwise it starts a load whose success shows it. A null
     * rewardedAd throws, and the exception is caught and only logged.
     */
    public void showRewardAdOrLoad() {
        try {
            if (rewardedAd.isLoaded()) {
                showRewardAd();
            } else {
                loadRewardedAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears the lock on both currentItem and the list entry at currentPosition, then unlocks the
     * database row keyed by the parsed id; a non-numeric id throws.
     */
    public void onRewardEarned() {
        currentItemBinding.cardView.setVisibility(View.VISIBLE);
        currentItemBinding.tagBadge.setVisibility(View.GONE);
        currentItemBinding.adProgressBar.setVisibility(View.GONE);
        currentItem.setTag("");
        items.get(currentPosition).setTag("");
        fileDatabase.clearAdsStatus(Integer.parseInt(items.get(currentPosition).getId()));
        // Rebinding every cell lets onBindViewHolder hide the badge from the cleared tag too: tag
        // "" gives tagBadge GONE.
        adapter.notifyDataSetChanged();
    }
    public final void showRewardAd() {
        // Does nothing when the ad is not loaded. Closing the ad sets Strcheckad to "StrClosed"
        // and restores the cell. Only onUserEarnedReward unlocks the entry, so closing the ad
        // early leaves it locked.
        if (rewardedAd.isLoaded()) {

            com.google.android.gms.ads.rewarded.RewardedAdCallback rewardedAdCallback = new com.google.android.gms.ads.rewarded.RewardedAdCallback() {

                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onRewardedAdClosed() {
                    CommonClass.Strcheckad = "StrClosed";
                    if (currentItemBinding.adProgressBar.getVisibility() == View.VISIBLE) {
                        currentItemBinding.adProgressBar.setVisibility(View.GONE);
                        currentItemBinding.contentLayout.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                }

                @Override
                public void onUserEarnedReward(@NonNull com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                    onRewardEarned();
                }
            };
            rewardedAd.show(getActivity(), rewardedAdCallback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);

        activityContext = this.getActivity();
        items = new ArrayList<>();
        mediaUrlProvider = new AppPreferences(getActivity());
        fileDatabase = new FileDatabase(getActivity());
        // The list is rebuilt from the database each time the view is created. It holds the
        // signed-in user's rows of type "Image", the same query PagerActivity runs when given
        // FileType "Image".
        items.addAll(fileDatabase.getPremiumUsers(CommonClass.datingModel.getUserId(), "Image"));
        
        Log.e("DataSize", " Image -> ST -> 6");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ImageAdapter(items, getActivity());
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rewardedAd = null;
    }

    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

        public Context context;
        public ArrayList<VideoEntry> items;

        /**
         * Candidate labels for tagText; onBindViewHolder uses the first one, "New".
         */
        public List<String> strings = Arrays.asList( "New", "Latest","Top","New Arrive");

        public ImageAdapter(ArrayList<VideoEntry> items, Context context) {
            this.items = items;
            this.context = context;

            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            int width = display.getWidth();

            //get the current time
            Date currentTime = Calendar.getInstance().getTime();
            System.out.println("Current time => " + currentTime);

            //format the current date as month/day/year
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            String formattedDate = dateFormat.format(currentTime);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ImageViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.itemView.clearAnimation();
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DatingDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dating_detail_adapterlist, parent, false);
            return new ImageViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            // Each cell keeps its own holder, so the binding captured by the click listener and
            // the ad callbacks stays tied to this entry.
            holder.setIsRecyclable(false);

            try {
                final DatingDetailItemBinding binding = holder.binding;

                Random shuffle = new Random();
                shuffle.nextInt(strings.size());
                // The label is the entry at index 0, "New", and tagText is hidden, so both
                // branches below set the same text and background.
                String label = strings.get(0);

                binding.tagText.setVisibility(View.GONE);
                if (label.contentEquals("New")) {
                    binding.tagText.setText(label);
                    binding.tagText.setBackgroundResource(R.drawable.dating_adapter_n);
                } else {
                    binding.tagText.setText(label);
                    binding.tagText.setBackgroundResource(R.drawable.dating_adapter_n);
                }

                // Counts are stored as strings and parsed as longs for CommonClass.format. A
                // non-numeric count throws, and the catch skips the rest of this bind, so that
                // cell gets no thumbnail and no click handler.
                binding.viewCountText.setText(CommonClass.format(Long.parseLong(items.get(position).getViewCount())));
                binding.likeCountText.setText(CommonClass.format(Long.parseLong(items.get(position).getLikeCount())));

                // The play icon marks any file that does not end in an image extension, the same
                // rule PagerActivity uses to decide which entries get a player.
                if (items.get(position).getFileUrl().endsWith(".jpg") ||
                        items.get(position).getFileUrl().endsWith(".jpeg") ||
                        items.get(position).getFileUrl().endsWith(".png") ||
                        items.get(position).getFileUrl().endsWith(".webp")) {
                    binding.playIcon.setVisibility(View.GONE);
                } else {
                    binding.playIcon.setVisibility(View.VISIBLE);
                }

                int placeholder = CommonClass.getStartImage(0);
                // An absolute http or https URL loads as it is, and any other path is prefixed
                // with the base URL from AppPreferences. The same drawable serves as both
                // placeholder and error image.
                if (items.get(position).getFileUrl().startsWith("http")) {
                    Glide.with(context).asBitmap().load(items.get(position).getFileUrl())
                            .error(placeholder)
                            .placeholder(placeholder)
                            .into(binding.thumbnailImage);
                } else {
                    Glide.with(context).asBitmap().load(mediaUrlProvider.getBaseUrl() + items.get(position).getFileUrl())
                            .error(placeholder)
                            .placeholder(placeholder)
                            .into(binding.thumbnailImage);
                }

                // A non-empty tag marks the entry as locked, and the badge's visibility then
                // drives the click branch below.
                if (items.get(position).getTag().equals("")) {
                    binding.tagBadge.setVisibility(View.GONE);
                } else {
                    binding.tagBadge.setVisibility(View.VISIBLE);
                }

                binding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The locked path applies while the badge or the spinner is up, and while
                        // the spinner shows, a rewarded load is running and taps only get the
                        // toast. For example, badge VISIBLE with spinner GONE shows the
                        // interstitial, and badge GONE with spinner GONE opens the pager.
                        if (binding.tagBadge.getVisibility() == View.VISIBLE || binding.adProgressBar.getVisibility() == View.VISIBLE) {

                            if (binding.adProgressBar.getVisibility() == View.GONE) {
                                try {

                                    // These are recorded before the ad so the later callbacks know
                                    // which cell and entry to unlock.
                                    ImageFragment.this.currentItemBinding = binding;
                                    ImageFragment.this.currentItem = items.get(position);
                                    ImageFragment.this.currentPosition = position;

                                    InterstitialAdHelper.showAd(ImageAdapter.this.context, "false", new AdEventListener() {
                                        @Override
                                        public void onAdOpened() {

                                            CommonClass.Strcheckad = "StrClosed";

                                        }

                                        @Override
                                        public void onAdClicked() {
                                            Log.e("videoFailChatRoom", "Yes");
                                            // A click on the interstitial switches the cell to its
                                            // spinner and starts a rewarded ad load, which shows
                                            // itself once loaded.
                                            binding.adProgressBar.setVisibility(View.VISIBLE);
                                            binding.contentLayout.setVisibility(View.GONE);
                                            retryRewardAd(ImageFragment.this);

                                        }

                                        @Override
                                        public void onAdClosed() {

                                            Log.e("videoCLoseChatRoom", "Yes");
                                            CommonClass.Strcheckad = "Stropen";
                                            // Closing the interstitial unlocks the entry directly,
                                            // without waiting for a reward.
                                            ImageFragment.this.onRewardEarned();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            } else {
                                Toast.makeText(ImageAdapter.this.context, "Ads Loading is in progress, pLease wait...", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The grid position becomes PagerActivity's starting page through the
                            // static CommonClass.page.
                            CommonClass.page = position;
                            Intent intent = new Intent(context, PagerActivity.class);
                            intent.putExtra("Btnget", ProfileDetailActivity.buttonState);
                            intent.putExtra("FileType", "Image");
                            startActivity(intent);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            public DatingDetailItemBinding binding;

            public ImageViewHolder(DatingDetailItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }

}
