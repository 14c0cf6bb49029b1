/*
 * Shows the current user's stored media entries as full-screen pages swiped sideways, starting at
 * the index that the launching screen put in CommonClass.page. onCreate reads the entries from
 * FileDatabase by user id and the FileType extra, then hands that list to the inner adapter. The
 * adapter binds each page: every entry's picture is loaded by Glide, and any file not ending in an
 * image extension also gets a VideoView player. An entry with a non-empty tag is covered by an
 * overlay, and only closing an interstitial ad removes it, clearing the tag in memory and in the
 * database. A video that finishes or fails closes the whole activity.
 */
package com.dravitia.fourvideocallrandomcall.newModule;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdEventListener;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.InterstitialAdHelper;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.BroadcastBaseActivity;
import com.dravitia.fourvideocallrandomcall.database.FileDatabase;
import com.dravitia.fourvideocallrandomcall.databinding.BaseVideoBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ViewPagerBinding;
import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;

import java.util.ArrayList;

public class PagerActivity extends BroadcastBaseActivity {

    /**
     * Holds the VideoView of the video page bound most recently, set in bindVideoItem.
     * onBackPressed stops only this player, and the field stays null until a video page has been
     * bound.
     */
    public VideoView videoView;

    public ViewPagerBinding binding;
    public ArrayList<VideoEntry> mediaItems;
    public AppPreferences mediaUrlProvider;
    public FileDatabase fileDatabase;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before the activity closes. Any exception from the player is logged
        // and the back action still goes ahead.
        try {
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                videoView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pager);

        AdsInitializer.initialize(this);
        mediaUrlProvider = new AppPreferences(this);

        mediaItems = new ArrayList<>();
        fileDatabase = new FileDatabase(this);
        // The entries come from the database, not from the intent: rows for the signed-in user's
        // id, filtered by the FileType extra. The caller must put that extra, and ImageFragment
        // passes "Image".
        mediaItems.addAll(fileDatabase.getPremiumUsers(CommonClass.datingModel.getUserId(), getIntent().getStringExtra("FileType")));

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter keeps this same list object, so a tag cleared in onAdClosed is seen by every
        // later bind.
        binding.viewPager.setAdapter(new PagerAdapter(mediaItems, this));
        // CommonClass.page is a static that the launching grid sets to the tapped position.
        // ImageFragment runs the same query with the same user id and type, so the index picks the
        // same entry as long as the rows come back in the same order.
        binding.viewPager.setCurrentItem(CommonClass.page);

        getIntent().getStringExtra("Btnget");
        binding.imgRoomBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onResume() {
        // Registers this screen as the app's current activity before the superclass resume runs.
        AppController.getInstance().currentActivity = this;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The slot is cleared only if it still holds this screen. A newly opened activity's
        // onResume can run before this one is destroyed, and its registration must survive.
        if (AppController.getInstance().currentActivity == this) {
            AppController.getInstance().currentActivity = null;
        }
    }

    /**
     * Binds one page per entry in items using one BaseVideoBinding per holder. videoState is a
     * single field shared by every page, so the last video to prepare or fail decides whether a
     * tap may reveal the player frame on any page.
     */
    public class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.PagerViewHolder> {

        public ArrayList<VideoEntry> items;
        public Context context;
        public String videoState = "";

        public PagerAdapter(ArrayList<VideoEntry> items, Context context) {
            this.items = items;
            this.context = context;
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull PagerViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Cancels any running animation on a page as it scrolls off screen.
            holder.itemView.clearAnimation();
        }

        @NonNull
        @Override
        public PagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.d11_theme_slider_adapter,parent,false);
            return new PagerViewHolder(binding);
        }

        /**
         * Runs when the lock overlay is tapped, with controlsLayout acting as a busy flag. While
         * it is GONE, the interstitial is requested. onAdClicked makes it VISIBLE, so later taps
         * only get the wait toast. Opening the ad only sets the shared Strcheckad flag; closing
         * the ad is what unlocks the entry.
         */
        private void onAdGatedPlay(BaseVideoBinding binding, int position, View v) {
            if (binding.controlsLayout.getVisibility() == View.GONE) {
                try {
                    InterstitialAdHelper.showAd(this.context, "false", new AdEventListener() {
                        @Override
                        public void onAdOpened() {

                            CommonClass.Strcheckad = "StrClosed";

                        }

                        @Override
                        public void onAdClicked() {
                            Log.e("videoFailChatRoom", "Yes");
                            binding.controlsLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClosed() {

                            Log.e("videoCLoseChatRoom", "Yes");
                            CommonClass.Strcheckad = "Stropen";
                            // Hiding mediaFrame removes the lock overlay from this page at once,
                            // without a rebind.
                            binding.mediaFrame.setVisibility(View.GONE);
                            binding.controlsLayout.setVisibility(View.GONE);
                            // Clears the tag in memory and unlocks the row keyed by the entry's
                            // id value, which must parse as an int or this callback throws.
                            items.get(position).setTag("");
                            fileDatabase.clearAdsStatus(Integer.parseInt(items.get(position).getId()));
                            // Refreshes the profile screen's tabs so its grids pick up the
                            // unlocked state, while that screen is still there.
                            if (ProfileDetailActivity.instance != null) {
                                ProfileDetailActivity.instance.refreshTabs();
                            }

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "Ads Loading is in progress, pLease wait...", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public void onBindViewHolder(@NonNull PagerViewHolder holder, int position) {
            try {
                final BaseVideoBinding binding = holder.binding;
                // Holders are never recycled, so each page keeps its own views. The listeners,
                // player and overlay state set here cannot carry over to another entry.
                holder.setIsRecyclable(false);

                // The overlay mirrors the entry's lock: tag "" gives mediaFrame GONE, and any
                // other tag shows it over the page.
                if (items.get(position).getTag().equals("")) {
                    binding.mediaFrame.setVisibility(View.GONE);
                } else {
                    binding.mediaFrame.setVisibility(View.VISIBLE);
                }

                // Absolute http/https URLs are used as-is and relative paths get the base URL, as
                // for the video path below.
                Glide.with(context).asBitmap().load(items.get(position).getFileUrl().startsWith("http") ? items.get(position).getFileUrl() : mediaUrlProvider.getBaseUrl() + items.get(position).getFileUrl())
                        .thumbnail(Glide
                                .with(context)
                                .asBitmap()
                                .load(items.get(position).getFileUrl())).placeholder(R.drawable.native_ads)
                        .listener(new RequestListener<Bitmap>() {
                            // Both outcomes hide bufferBar. Returning false leaves Glide to put
                            // the result or placeholder into closeImage as usual.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                binding.bufferBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                binding.bufferBar.setVisibility(View.GONE);
                                return false;
                            }


                        }).into(binding.closeImage);
                // thumbnailImage starts hidden, and bindVideoItem shows it again for video
                // entries.
                binding.thumbnailImage.setVisibility(View.GONE);
                Log.e("Val", "Data");
                bindVideoItem(binding, position);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Wires the page's listeners and picks its kind by extension. A URL ending in .jpg, .jpeg,
         * .png or .webp is treated as an image and gets no player. Anything else, for example a
         * path ending in .mp4, is loaded into the page's VideoView.
         */
        public void bindVideoItem(BaseVideoBinding binding, int position) {

            try {
                // The overlay handler captures this bind's position, which onAdClosed later uses
                // to clear that entry's tag and database row.
                binding.mediaFrame.setOnClickListener((v) -> {
                    onAdGatedPlay(binding, position, v);

                });
                if (items.get(position).getFileUrl().endsWith(".jpg") ||
                        items.get(position).getFileUrl().endsWith(".jpeg") ||
                        items.get(position).getFileUrl().endsWith(".png") ||
                        items.get(position).getFileUrl().endsWith(".webp")) {
                    binding.thumbnailImage.setVisibility(View.GONE);
                } else {
                    binding.thumbnailImage.setVisibility(View.VISIBLE);

                    String Video;
                    // Uses the same base-URL rule as the Glide load: a relative path such as
                    // /media/a.mp4 becomes the stored base URL followed by that path.
                    if (items.get(position).getFileUrl().startsWith("http")) {
                        Video = items.get(position).getFileUrl();
                    } else {
                        Video = mediaUrlProvider.getBaseUrl() + items.get(position).getFileUrl();
                    }

                    Log.e("Video", Video);
                    binding.videoView.setVideoURI(Uri.parse(Video));
                    binding.videoView.requestFocus();

                    // Publishing this player lets onBackPressed stop it; the next video bind
                    // replaces it.
                    videoView = binding.videoView;

                    // Each bind starts in the preparing state. The prepared listener hides
                    // loadingBar and starts playback if it is not already running.
                    videoState = "Prepareing";
                    binding.videoView.setOnPreparedListener(mp -> {
                        videoState = "Prepared";
                        binding.loadingBar.setVisibility(View.GONE);
                        if (!binding.videoView.isPlaying()) {
                            binding.videoView.start();
                        }
                    });
                    // On error the page falls back to the thumbnail and the activity finishes.
                    // Returning false lets VideoView run its own error handling as well.
                    binding.videoView.setOnErrorListener((mp, what, extra) -> {
                        videoState = "Error";
                        try {
                            if (binding.videoView.isPlaying()) {
                                binding.videoView.pause();
                                binding.videoView.stopPlayback();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.thumbnailImage.setVisibility(View.VISIBLE);
                        binding.playerFrame.setVisibility(View.GONE);
                        finish();
                        return false;
                    });
                    // A finished video also closes the activity, so each video plays once. The
                    // stop calls run only if the player still reports that it is playing.
                    binding.videoView.setOnCompletionListener(mp -> {
                        try {
                            if (binding.videoView.isPlaying()) {
                                binding.videoView.pause();
                                binding.videoView.stopPlayback();

                            }

                            binding.thumbnailImage.setVisibility(View.VISIBLE);
                            binding.playerFrame.setVisibility(View.GONE);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    // A tap on the video and a tap on thumbnailImage run the same sequence,
                    // because the listener below repeats toggleControls.
                    binding.videoView.setOnClickListener(v-> toggleControls(binding, v));
                }



                binding.thumbnailImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.thumbnailImage.getVisibility() == View.VISIBLE) {
                            binding.thumbnailImage.setVisibility(View.INVISIBLE);
                        } else {
                            binding.thumbnailImage.setVisibility(View.VISIBLE);
                        }

                        if (binding.playerFrame.getVisibility() == View.VISIBLE) {
                            if(binding.videoView.isPlaying()) {
                                binding.videoView.pause();
                            } else {
                                binding.videoView.start();
                            }
                        } else {
                            if (!videoState.equals("Error")) {
                                binding.playerFrame.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Flips thumbnailImage between VISIBLE and INVISIBLE. If playerFrame is shown, it toggles
         * pause and play; otherwise it reveals playerFrame unless the shared videoState is
         * "Error". For example, after any page fails, a tap leaves playerFrame GONE.
         */
        private void toggleControls(BaseVideoBinding binding, View v) {
            if (binding.thumbnailImage.getVisibility() == View.VISIBLE) {
                binding.thumbnailImage.setVisibility(View.INVISIBLE);
            } else {
                binding.thumbnailImage.setVisibility(View.VISIBLE);
            }

            if (binding.playerFrame.getVisibility() == View.VISIBLE) {
                if(binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                } else {
                    binding.videoView.start();
                }
            } else {
                if (!videoState.equals("Error")) {
                    binding.playerFrame.setVisibility(View.VISIBLE);
                }
            }

        }

        public class PagerViewHolder extends RecyclerView.ViewHolder {

            public BaseVideoBinding binding;

            public PagerViewHolder(BaseVideoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }

    }



}
