/*
 * Shows the current user's video entries from the local FileDatabase in a two-column grid and
 * gates locked tiles behind ads. Tapping a locked tile records its binding, entry and position in
 * fragment fields, then shows an interstitial. Closing the interstitial unlocks the tile, while
 * clicking it shows the tile's loading view and starts a rewarded ad whose earned reward also
 * unlocks it. Unlocking clears the entry's tag in memory and in the database, and the rebind then
 * hides the lock. Tapping an unlocked tile stores its position in CommonClass.page and opens
 * PagerActivity. The rewarded ad and its context are static, so they are shared by every instance.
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
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdEventListener;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.InterstitialAdHelper;
import com.dravitia.fourvideocallrandomcall.database.FileDatabase;
import com.dravitia.fourvideocallrandomcall.databinding.FragmentImageBinding;
import com.dravitia.fourvideocallrandomcall.databinding.VideoItemBinding;
import com.dravitia.fourvideocallrandomcall.newModule.PagerActivity;
import com.dravitia.fourvideocallrandomcall.newModule.ProfileDetailActivity;
import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class VideoListFragment extends Fragment {
    public FragmentImageBinding binding;
    /**
     * Filled once in onCreateView and handed to the adapter by reference, so updates made here by
     * index change what the grid shows.
     */
    public ArrayList<com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry> videoList;
    public VideoListAdapter adapter;
    /**
     * Static so the ad callbacks can build the rewarded ad from it; it holds the activity passed
     * in onCreateView, so it is cleared, with the ad built from it, when this fragment is destroyed.
     */
    public static Context appContext;
    public static RewardedAd rewardedAd;
    public FileDatabase database;
    public AppPreferences preferenceStore;
    /**
     * The tapped tile's views, entry and position are set on each locked-tile tap before any ad
     * starts. Every ad callback and unlockSelectedVideo read these three, so they always refer to
     * the last tapped tile.
     */
    public VideoItemBinding currentItemBinding;
    public VideoEntry selectedVideo;
    public int selectedPosition = 2;


    // Loads a rewarded ad and shows it once it has loaded
    public final void loadRewardedAd() {
        // Needs appContext, which onCreateView sets and onDestroy clears. Each call replaces the
        // static rewardedAd with a new, unloaded one.
        rewardedAd = new RewardedAd(appContext, new AppPreferences(appContext).getRewardedAdUnitId());

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded, show the ad
                showRewardedAd();
                // showRewardedAd runs first, then the tile's loading view, which the interstitial
                // click turned on, is swapped back for its content.
                if (currentItemBinding.loadingView.getVisibility() == View.VISIBLE) {
                    currentItemBinding.loadingView.setVisibility(View.GONE);
                    currentItemBinding.contentView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

                // Ad failed to load, restore the item's content view
                if (currentItemBinding.loadingView.getVisibility() == View.VISIBLE) {
                    currentItemBinding.loadingView.setVisibility(View.GONE);
                    currentItemBinding.contentView.setVisibility(View.VISIBLE);
                }
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

    }


    /**
     * Forwards to loadRewardedAd on the given fragment; the interstitial's click callback passes
     * the enclosing fragment.
     */
    public static void retryRewardedAd(VideoListFragment fragment) {
        fragment.loadRewardedAd();
    }

    public void showRewardedAd() {
        // Any exception, including one from a null rewardedAd, is printed and dropped. If the ad
        // has not loaded, a fresh load starts, and that load's callback comes back here.
        try {
            // Show the ad
            if (rewardedAd.isLoaded()) {
                showRewardedAdInActivity();
            } else {
                // Ad not loaded yet, load it
                loadRewardedAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the lock on the last tapped tile: it shows the click area, hides the lock and loading
     * views, then empties the tag that onBindViewHolder reads as unlocked. selectedVideo and
     * videoList.get(selectedPosition) are normally the same object, since both come from the list
     * the adapter shares.
     */
    public void unlockSelectedVideo() {
        {
            {
                currentItemBinding.clickArea.setVisibility(View.VISIBLE);
                currentItemBinding.lockIcon.setVisibility(View.GONE);
                currentItemBinding.loadingView.setVisibility(View.GONE);
                selectedVideo.setTag("");
                videoList.get(selectedPosition).setTag("");
                // The entry's id string is used as the database key and must parse as an
                // int, or NumberFormatException is thrown after the tag is already cleared in
                // memory.
                database.clearAdsStatus(Integer.parseInt(videoList.get(selectedPosition).getId()));
                // Rebinding every tile redraws each one from its tag, so the unlocked tile binds
                // without its lock.
                adapter.notifyDataSetChanged();
            }

        }


    }


    /**
     * Does nothing unless the ad has loaded; the ad is shown over the fragment's current activity.
     */
    public final void showRewardedAdInActivity() {
        // Show the ad
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {

                }

                @Override
                public void onRewardedAdClosed() {
                    // Closing only restores the content view. The unlock happens in
                    // onUserEarnedReward, so closing the ad before the reward leaves the tile
                    // locked.
                    CommonClass.Strcheckad = "StrClosed";


                    if (currentItemBinding.loadingView.getVisibility() == View.VISIBLE) {
                        currentItemBinding.loadingView.setVisibility(View.GONE);
                        currentItemBinding.contentView.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // Unlock the video
                    unlockSelectedVideo();

                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {

                }
            };

            rewardedAd.show(getActivity(), adCallback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_image, container, false);
        appContext = getActivity();
        videoList = new ArrayList<>();
        preferenceStore = new AppPreferences(getActivity());
        videoList = new ArrayList<>();
        database = new FileDatabase(getActivity());
        // Needs CommonClass.datingModel to be set. Only this user's entries of type "Video" are
        // loaded, once per view creation, so later database changes appear only after the view is
        // rebuilt.
        videoList.addAll(database.getPremiumUsers(CommonClass.datingModel.getUserId(), "Video"));
        int columnCount = 2;
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), columnCount);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new VideoListAdapter(videoList, getActivity());
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check leaves the statics alone when appContext has since been set to a
        // different activity by another instance.
        if (appContext == getActivity()) {
            appContext = null;
            rewardedAd = null;
        }
    }

    /**
     * Binds each VideoEntry to a grid tile and wires its tap to the fragment's unlock or
     * open-pager flow, writing the fragment's selection fields.
     */
    public class VideoListAdapter extends RecyclerView.Adapter<VideoListFragment.VideoListAdapter.VideoViewHolder> {
        public ArrayList<VideoEntry> videos;
        public Context context;
        public List<String> sortLabels = Arrays.asList("New", "Latest", "Top", "New Arrive");

        public VideoListAdapter(ArrayList<VideoEntry> mList, Context context) {
            this.videos = mList;
            this.context = context;
            final WindowManager windowManager = ((Activity) context).getWindowManager();
            final Display display = windowManager.getDefaultDisplay();
            final int width = display.getWidth();
        }

        @Override
        public VideoListFragment.VideoListAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoListFragment.VideoListAdapter.VideoViewHolder(androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dating_detail_adaptervideolist, parent, false));
        }

        @Override
        public void onBindViewHolder(final VideoListFragment.VideoListAdapter.VideoViewHolder holder, int position) {
            // Holders are never recycled, so a binding captured in a click listener or in
            // currentItemBinding stays with its own tile and is not reused for another position.
            holder.setIsRecyclable(false);
            // Any exception, such as a non-numeric count or a null file URL or tag, stops binding
            // at that point. The tile keeps what was already set, and if the throw comes before
            // the listener is set, the tile has no click handler.
            try {
                final VideoItemBinding binding = holder.binding;
                int serialColor = 0;
                new Random().nextInt(sortLabels.size());
                final String label = sortLabels.get(0);
                binding.badgeText.setVisibility(View.GONE);
                if (label.contentEquals("New")) {
                    binding.badgeText.setText(label);
                    binding.badgeText.setBackgroundResource(R.drawable.dating_adapter_n);
                } else {
                    binding.badgeText.setText(label);
                    binding.badgeText.setBackgroundResource(R.drawable.dating_adapter_n);
                }
                // Counts are stored as strings and parsed as longs for CommonClass.format; "1200"
                // parses to 1200 before formatting, while an empty or non-numeric count throws.
                binding.viewCountText.setText(CommonClass.format(Long.parseLong(videos.get(position).getViewCount())));
                binding.likeCountText.setText(CommonClass.format(Long.parseLong(videos.get(position).getLikeCount())));
                // Only a lowercase .jpg, .jpeg, .png or .webp ending counts as an image with no
                // play icon; "clip.mp4" or "photo.JPG" gets the play icon.
                if (videos.get(position).getFileUrl().endsWith(".jpg") ||
                        videos.get(position).getFileUrl().endsWith(".jpeg") || videos.get(position).getFileUrl().endsWith(".png") || videos.get(position).getFileUrl().endsWith(".webp")) {
                    Log.e("ImageT", "Image");
                    binding.playIcon.setVisibility(View.GONE);
                } else {
                    Log.e("ImageT", "Video");
                    binding.playIcon.setVisibility(View.VISIBLE);
                }


                // With serialColor 0, every tile uses the same drawable as both its placeholder
                // and its load-error image.
                int imgnumber = CommonClass.getStartImage(serialColor);

                // Absolute URLs load as they are; anything else is treated as relative and
                // prefixed with the stored base URL, so "v/1.mp4" becomes getBaseUrl() +
                // "v/1.mp4".
                if (videos.get(position).getFileUrl().startsWith("http")) {
                    com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(videos.get(position).getFileUrl()).error(imgnumber)
                            .placeholder(imgnumber)
                            .into(binding.thumbnail);
                } else {
                    com.bumptech.glide.Glide.with(context)
                            .asBitmap()
                            .load(preferenceStore.getBaseUrl() + videos.get(position).getFileUrl()).error(imgnumber)
                            .placeholder(imgnumber)
                            .into(binding.thumbnail);
                }
                // An empty tag means unlocked and any other value shows the lock. The click
                // listener below then reads the lock icon's visibility, not the tag.
                if ((videos.get(position).getTag().equals(""))) {
                    binding.lockIcon.setVisibility(View.GONE);
                } else {
                    binding.lockIcon.setVisibility(View.VISIBLE);
                }
                binding.clickArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Three cases: a locked tile with no load in progress starts the ad flow,
                        // a tile whose loading view is showing only gets a toast, and an unlocked
                        // idle tile opens the pager. A locked tile whose loading view is INVISIBLE
                        // rather than GONE also gets the toast.
                        if ((binding.lockIcon.getVisibility() == View.VISIBLE) || (binding.loadingView.getVisibility() == View.VISIBLE)) {
                            if (binding.loadingView.getVisibility() == View.GONE) {

                                try {
                                    // The selection fields must be set before showAd, because
                                    // every callback below and unlockSelectedVideo read them.
                                    currentItemBinding = binding;
                                    selectedVideo = videos.get(position);
                                    selectedPosition = position;
                                    InterstitialAdHelper.showAd(context, "false", new AdEventListener() {
                                        @Override
                                        public void onAdOpened() {
                                            CommonClass.Strcheckad = "StrClosed";

                                        }

                                        @Override
                                        public void onAdClicked() {
                                            Log.e("videoFailChatRoom", "Yes");
                                            // While the loading view is visible, further taps on
                                            // this tile only toast, until the rewarded ad loads or
                                            // fails and hides the view again.
                                            binding.loadingView.setVisibility(View.VISIBLE);
                                            binding.contentView.setVisibility(View.GONE);
                                            retryRewardedAd(VideoListFragment.this);

                                        }

                                        @Override
                                        public void onAdClosed() {
                                            Log.e("videoCLoseChatRoom", "Yes");
                                            CommonClass.Strcheckad = "Stropen";
                                            // Closing the interstitial unlocks the tile recorded
                                            // just before showAd.
                                            unlockSelectedVideo();

                                        }
                                    });


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(context, "Ads Loading is in progress, pLease wait...", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            // Unlocked tiles open the pager at the tapped position, which it reads from
                            // CommonClass.page.
                            CommonClass.page = position;
                            Intent intent = new Intent(context, PagerActivity.class);
                            intent.putExtra("Btnget", ProfileDetailActivity.buttonState);
                            intent.putExtra("FileType", "Video");
                            startActivity(intent);

                        }

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onViewDetachedFromWindow(final VideoListFragment.VideoListAdapter.VideoViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Stops any running animation on a tile as it leaves the screen.
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }


        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public VideoItemBinding binding;

            public VideoViewHolder(VideoItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
