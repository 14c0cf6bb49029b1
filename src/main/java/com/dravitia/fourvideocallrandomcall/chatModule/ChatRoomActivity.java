/*
 * Shows four chat rooms in a two-column grid and lets the user unlock the locked ones by watching
 * ads. onCreate registers the activity as the socket listener and connects. onSocketConnected
 * sends a rooms request, and call parses the reply into the shared rooms list on the UI thread.
 * RoomAdapter binds that same list, animates each card's user count and reloads the cards on a
 * five-second timer. Tapping an open card starts ChatActivity. Tapping a locked card stores the
 * card in selectedItemBinding, selectedRoom and selectedPosition, and the ad callbacks then unlock
 * it through unlockSelectedRoom, which records the still-locked room indexes in AppPreferences as
 * a two-digit string.
 */
package com.dravitia.fourvideocallrandomcall.chatModule;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.Beens.RoomBean;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdEventListener;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.InterstitialAdHelper;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.api.pojo.CountryData;
import com.dravitia.fourvideocallrandomcall.databinding.ChatRoomBaseBinding;
import com.dravitia.fourvideocallrandomcall.databinding.RoomAdapterChatBinding;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import io.socket.client.Socket;

/**
 * Acts as the SocketListener for both AppController and SocketManager, and owns the rooms list
 * that RoomAdapter also reads.
 */
public class ChatRoomActivity extends AppCompatActivity implements SocketListener {
    public RoomAdapter adapter;
    public ChatRoomBaseBinding binding;
    public ArrayList<RoomBean> rooms;
    public RoomBean selectedRoom;
    /**
     * Index of the locked card last tapped. The adapter sets it before showing an ad, and
     * unlockSelectedRoom reads it to choose the new locked-rooms string.
     */
    public int selectedPosition = 2;
    public ArrayList<CountryData> countries;
    public AppPreferences prefs;
    /**
     * Both arrays are indexed by room position 0 to 3, so each of the four rooms gets a fixed
     * gradient and icon.
     */
    public int[] gradientBackgrounds = new int[]{R.drawable.room_grad1, R.drawable.room_grad2, R.drawable.room_grad3, R.drawable.room_grad4};
    public int[] iconBackgrounds = new int[]{R.drawable.hot_icon001, R.drawable.room_grad_ic2, R.drawable.room_grad_ic3, R.drawable.room_grad_ic4};
    /**
     * This is a static reference to the activity, used as the context for loading the rewarded ad.
     * It is reassigned in every onCreate and cleared when that activity is destroyed.
     */
    public static Context activityContext;
    /**
     * Binding of the locked card the user last tapped. The interstitial and rewarded callbacks
     * change its layouts, and unlockSelectedRoom hides its lock overlay.
     */
    public RoomAdapterChatBinding selectedItemBinding;

    /**
     * Shared by every instance of the activity. Each loadRewardedAd call replaces it with a new ad
     * object.
     */
    public static RewardedAd rewardedAd;


    /**
     * Static entry point used by the adapter's interstitial callback to start loading a rewarded
     * ad for the given activity.
     */
    public static void reloadRewardedAd(ChatRoomActivity activity) {
        activity.loadRewardedAd();
    }

    /**
     * Builds a new rewarded ad from activityContext and the ad unit id stored in preferences. When
     * it loads it is shown at once. On both load and failure the selected card goes back from its
     * button layout to its footer, which ends the "loading" state set by onAdClicked.
     */
    public final void loadRewardedAd() {
        rewardedAd = new RewardedAd(activityContext, new AppPreferences(activityContext).getRewardedAdId());

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // The ad has just loaded, so showRewardedAd goes straight to showRewardedAdNow
                // instead of loading again.
                showRewardedAd();

                if (selectedItemBinding.buttonLayout.getVisibility() == View.VISIBLE) {
                    selectedItemBinding.buttonLayout.setVisibility(View.GONE);
                    selectedItemBinding.footerLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError errorCode) {
                if (selectedItemBinding.buttonLayout.getVisibility() == View.VISIBLE) {
                    selectedItemBinding.buttonLayout.setVisibility(View.GONE);
                    selectedItemBinding.footerLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Shows the ad if it is already loaded, otherwise starts a load whose success callback comes
     * back here. A null rewardedAd throws inside the try, and the exception is only printed.
     */
    public void showRewardedAd() {

        try {
            if (rewardedAd.isLoaded()) {
                showRewardedAdNow();
            } else {
                loadRewardedAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room_real);
        // Registers as the app-wide socket listener before connecting, so the connect and rooms
        // events reach this instance.
        AppController.getInstance().socketListener = this;
        activityContext = ChatRoomActivity.this;
        prefs = new AppPreferences(this);
        countries = new ArrayList<>();
        CommonClass.FillAvatarArray();
        rooms = new ArrayList<>();
        // The adapter keeps a reference to this same empty list, so filling rooms later in call is
        // enough for it to see the data after a notify.
        adapter = new RoomAdapter(rooms, this);
        binding.rvChatRoom.setAdapter(adapter);
        AdsInitializer.initialize(this);
        AdsInitializer.loadAd(this);
        // Loads a native ad into the banner container at the bottom of the screen.
        NativeAdHelper.loadNativeAdInto(this, binding.flNativeBannerAds);
        prefs = new AppPreferences(this);
        // Connects only after prefs is set, because onSocketConnected reads the user id from it.
        connectSocket();
        binding.imgBack.setOnClickListener(this::onBackClicked);
        // The grid has two columns, so the four rooms appear as two rows of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.rvChatRoom.setHasFixedSize(true);
        binding.rvChatRoom.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disconnectSocket();
        adapter.handler.removeCallbacksAndMessages(null);
        // Clears the static references only if they still point to this instance, so a newer
        // instance's registration is left alone.
        if (activityContext == this) activityContext = null;
        if (AppController.getInstance().socketListener == this) AppController.getInstance().socketListener = null;
    }

    @Override
    public void onResume() {
        // Registers again on every resume, because another screen may have taken over the app-wide
        // listener slot while this one was in the background.
        AppController.getInstance().socketListener = this;
        super.onResume();
        // The first resume loads the full country list. Later resumes shuffle it, so the avatars
        // drawn on the next bind differ.
        if (countries.size() == 0) {
            countries.addAll(CommonClass.getAllCountryData(this));
        } else {
            Collections.shuffle(countries);
        }
    }

    @Override
    public void onSocketConnected(Socket socket) {
        // Sends the request only when the socket reports it is connected. The message is an
        // envelope with the event name under "en" and a payload of user id and package under
        // "data". The reply comes back to call as "dartush_roomsResponse".
        if (socket.connected()) {
            try {
                JSONObject data = new JSONObject();
                data.put("Id", prefs.getUserId());
                data.put("package", "com.dravitia.fourvideocallrandomcall");

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("en", "dartush_mini_app_rooms");
                jsonObject.put("data", data);
                SocketManager.getInstance().send(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void call(Object... args) {
        JSONObject data = (JSONObject) args[0];
        Log.e("data", data.toString());
        try {
            switch (data.getString("en")) {

                case "dartush_roomsResponse":
                    JSONArray jsonArray = data.getJSONObject("data").getJSONArray("room");

                    // Exactly four rooms are read, because the gradient and icon arrays and the
                    // subtitle labels in the adapter each cover indexes 0 to 3 only. A response
                    // with fewer than four entries throws from getJSONObject, and the rooms parsed
                    // before the failure are dropped with the UI refresh below.
                    ArrayList<RoomBean> loaded = new ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        int maxLimit = 5000;
                        int minLimit = 1100;

                        Random random = new Random();
                        // Picks the displayed user count uniformly from 1100 to 5000 inclusive:
                        // nextInt(3901) gives 0..3900, and 1100 is added to it.
                        int randomNumber = minLimit + random.nextInt(maxLimit - minLimit + 1);
                        RoomBean roomBean = new RoomBean();
                        roomBean.setUserCount("" + randomNumber);
                        roomBean.setRoomName(jsonObject.getString("room"));
                        roomBean.setBannerImage(jsonObject.getString("banner_img"));
                        roomBean.setIconImage(jsonObject.getString("icon_img"));
                        roomBean.setInfo(jsonObject.getString("info"));

                        // rooms from index 2 on may be locked; the preference holds the locked indexes as two digits
                        if (i > 1) {
                            // The locked-rooms preference needs at least two digit characters. A
                            // shorter or non-numeric value throws here, and the whole response is
                            // dropped by the outer catch. For example, "23" locks rooms 2 and 3,
                            // "03" locks only room 3, and "00" locks none.
                            String lockedFirst = String.valueOf(prefs.getLockedRooms().charAt(0));
                            String lockedSecond = String.valueOf(prefs.getLockedRooms().charAt(1));
                            if (Integer.parseInt(lockedFirst) == i) {
                                // The lock index stores the room's own position, so the adapter
                                // can tell room 2 ("2") apart from room 3 ("3").
                                roomBean.setLockIndex("" + lockedFirst);
                            } else if (Integer.parseInt(lockedSecond) == i) {
                                roomBean.setLockIndex("" + lockedSecond);
                            } else {
                                roomBean.setLockIndex("");
                            }
                        } else {
                            roomBean.setLockIndex("");
                        }

                        // Position i picks the matching fixed background and icon, and the server
                        // images are stored alongside them.
                        roomBean.setGradientBackground(gradientBackgrounds[i]);
                        roomBean.setIconBackground(iconBackgrounds[i]);

                        roomBean.setPortraitBanner(jsonObject.getString("portrait_banner"));
                        loaded.add(roomBean);
                    }
                    // The adapter's list is replaced and bound on the UI thread, because this
                    // callback comes from the socket. A later rooms response (after a reconnect)
                    // replaces the four rooms instead of adding four more.
                    RxScheduler.runOnUi(result -> {
                        rooms.clear();
                        rooms.addAll(loaded);
                        onRoomsLoaded(result);
                    });

                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only removes this listener from SocketManager.
     */
    public void disconnectSocket() {
        SocketManager.getInstance().removeListener(this);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Shows the progress bar while the list is empty and hides it once rooms arrive, then rebinds
     * every card.
     */
    private void onRoomsLoaded(Object data) {
        if (rooms.size() == 0) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the lock overlay and the button layout on the selected card and clears its lock index
     * in both selectedRoom and the list entry. It then rewrites the preference so the next rooms
     * response keeps the room open.
     */
    public void unlockSelectedRoom() {
        selectedItemBinding.rootLayout.setVisibility(View.VISIBLE);
        selectedItemBinding.container.setVisibility(View.GONE);
        selectedItemBinding.buttonLayout.setVisibility(View.GONE);

        selectedRoom.setLockIndex("");
        rooms.get(selectedPosition).setLockIndex("");

        // Unlocking room 2 while both rooms are locked ("23") leaves "03", so room 3 stays locked.
        // Unlocking room 3 from "23" leaves "20". Any other starting value becomes "00", which
        // unlocks both rooms.
        if (selectedPosition == 2) {
            if (prefs.getLockedRooms().equals("23")) {
                prefs.setLockedRooms("03");
            } else {
                prefs.setLockedRooms("00");
            }
        } else {
            if (prefs.getLockedRooms().equals("23")) {
                prefs.setLockedRooms("20");
            } else {
                prefs.setLockedRooms("00");
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds the room cards from the list it shares with the activity. The handler drives a
     * repeating animate-and-rebind cycle.
     */
    public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
        public ArrayList<RoomBean> rooms;
        public Context context;
        /**
         * minOffset and maxOffset bound offset to 0..5. amplitude is how far each card's count
         * moves per animation. animationIndex stays at -1 only until the first timed rebind.
         */
        public int minOffset = 0;
        public int maxOffset = 5;
        public int amplitude = 1;
        public int animationIndex = -1;
        public int offset;
        /**
         * Created on the thread that builds the adapter, so its delayed rebind runs on that
         * thread's looper.
         */
        public Handler handler = new Handler();

        public RoomAdapter(ArrayList<RoomBean> data, Context context) {
            this.rooms = data;
            this.context = context;
            ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }

        @Override
        public void onViewDetachedFromWindow(RoomViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.itemView.clearAnimation();
        }

        @Override
        public int getItemCount() {
            return rooms.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Starts the first five-second timer as soon as the grid takes this adapter.
            super.onAttachedToRecyclerView(recyclerView);
            scheduleAnimation();
        }

        /**
         * Five seconds after the adapter is attached, this sets a new random amplitude of 11..50
         * and an offset of 0..5, then rebinds every card. Setting animationIndex stops the avatar
         * images from reloading on later binds. A new call replaces the rebind still pending, so
         * the cards' animations together schedule one rebind.
         */
        public void scheduleAnimation() {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animationIndex = 1;
                    amplitude = new Random().nextInt(40) + 11;
                    offset = new Random().nextInt(maxOffset - minOffset + 1) + minOffset;
                    notifyDataSetChanged();
                }
            }, 5000);
        }

        @Override
        public void onBindViewHolder(RoomViewHolder holder, int position) {
            try {
                RoomAdapterChatBinding binding = holder.binding;

                ValueAnimator valueAnimator;
                if (amplitude % 2 == 0) {
                    valueAnimator = ValueAnimator.ofInt(Integer.parseInt(rooms.get(position).getUserCount()), Integer.parseInt(rooms.get(position).getUserCount()) - amplitude);
                } else {
                    valueAnimator = ValueAnimator.ofInt(Integer.parseInt(rooms.get(position).getUserCount()), Integer.parseInt(rooms.get(position).getUserCount()) + amplitude);
                }
                valueAnimator.setDuration(2000);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        binding.titleText.setText(animation.getAnimatedValue().toString());
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Every finished count animation schedules the next full rebind. As a
                        // result, the animate-and-rebind cycle repeats until the activity is
                        // destroyed.
                        scheduleAnimation();
                    }
                });
                valueAnimator.start();

                // The icon and gradient come from the room object, so they follow the room's
                // position in the response.
                binding.imgRight.setImageResource(rooms.get(position).getIconBackground());
                binding.imgLeft.setImageResource(rooms.get(position).getGradientBackground());

                // The category labels depend only on position. The label, not the server's room
                // name, is what ChatActivity receives as "room_name".
                if (position == 0) {
                    binding.subtitleText.setText("HOT");
                } else if (position == 1) {
                    binding.subtitleText.setText("Romance");
                } else if (position == 2) {
                    binding.subtitleText.setText("Funny");
                } else if (position == 3) {
                    binding.subtitleText.setText("18+ Friends");
                }
                // An empty lock index hides the lock overlay. "2" uses the first ad header and any
                // other value, room 3's "3", uses the second.
                if (rooms.get(position).getLockIndex().equals("")) {
                    binding.container.setVisibility(View.GONE);
                } else if (rooms.get(position).getLockIndex().equals("2")) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.headerLayout.setBackgroundResource(R.drawable.watch_video_ads1);
                } else {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.headerLayout.setBackgroundResource(R.drawable.watch_video_ads);
                }

                // Avatars load only before the first timed rebind, so the images stay put through
                // later count animations. The country list is shuffled on every such bind, and a
                // card at position p uses entries p+1 to p+5. For position 3 that needs at least
                // nine countries; with fewer, the catch skips the loads that remain.
                if (animationIndex == -1) {
                    Collections.shuffle(countries);
                    try {
                        int avatarId = CommonClass.getAvatarImage(position);
                        int avatarId1 = CommonClass.getAvatarImage(position);
                        int avatarId2 = CommonClass.getAvatarImage(position);
                        int avatarId3 = CommonClass.getAvatarImage(position);
                        int avatarId4 = CommonClass.getAvatarImage(position);

                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get(position + 1).getPhoto()).placeholder(avatarId).error(avatarId).into(binding.avatarOne);
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get(position + 2).getPhoto()).placeholder(avatarId1).error(avatarId1).into(binding.avatarTwo);
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get(position + 3).getPhoto()).placeholder(avatarId2).error(avatarId2).into(binding.avatarThree);
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get(position + 4).getPhoto()).placeholder(avatarId3).error(avatarId3).into(binding.avatarFour);
                        Glide.with(context).load(prefs.getCountryImageBaseUrl() + countries.get(position + 5).getPhoto()).placeholder(avatarId4).error(avatarId4).into(binding.avatarFive);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A card opens the chat only when both its lock overlay and its button layout are
                // hidden. Before ChatActivity starts, the server room name is stored and
                // initialised, and the intent carries the shown label and the count text on screen
                // at that moment.
                binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.container.getVisibility() != View.VISIBLE && binding.buttonLayout.getVisibility() != View.VISIBLE) {

                            String stRoomName = rooms.get(position).getRoomName();
                            CommonClass.room_name = stRoomName;
                            CommonClass.ChatroomEventInitOnly(getActivity(), stRoomName, prefs.getUserId());

                            Intent intent = new Intent(context, ChatActivity.class);
                            intent.putExtra("room_name", binding.subtitleText.getText().toString());
                            intent.putExtra("roomCount", binding.titleText.getText().toString());
                            startActivity(intent);
                        } else {
                            // A locked card is recorded on the activity before the interstitial
                            // runs, because the callbacks below and unlockSelectedRoom act on
                            // whatever was stored. While the button layout is visible a rewarded
                            // load is in progress, so a tap only shows a toast.
                            if (binding.buttonLayout.getVisibility() == View.GONE) {
                                try {
                                    getActivity().selectedItemBinding = binding;
                                    getActivity().selectedRoom = rooms.get(position);
                                    getActivity().selectedPosition = position;

                                    InterstitialAdHelper.showAd(context, "false", new AdEventListener() {
                                        @Override
                                        public void onAdOpened() {
                                            CommonClass.Strcheckad = "StrClosed";
                                        }

                                        @Override
                                        public void onAdClicked() {
                                            Log.e("videoFailChatRoom", "Yes");
                                            binding.buttonLayout.setVisibility(View.VISIBLE);
                                            binding.footerLayout.setVisibility(View.GONE);
                                            reloadRewardedAd(ChatRoomActivity.this);
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            Log.e("videoCLoseChatRoom", "Yes");
                                            CommonClass.Strcheckad = "Stropen";
                                            unlockSelectedRoom();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(context, "Ads Loading is in progress, pLease wait...", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Gives the adapter's callbacks the outer activity so they can set its selection fields.
         */
        final ChatRoomActivity getActivity() {
            return ChatRoomActivity.this;
        }


        @Override
        public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates without attaching to the parent, because RecyclerView attaches item views
            // itself.
            return new RoomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.room_adapter_chat, parent, false));
        }

        public class RoomViewHolder extends RecyclerView.ViewHolder {
            public RoomAdapterChatBinding binding;

            public RoomViewHolder(RoomAdapterChatBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * The listener is set before connect so the connected callback is not missed.
     */
    public void connectSocket() {
        SocketManager.getInstance().setListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Shows the ad only if it is loaded. The room unlocks only in onUserEarnedReward. Closing the
     * ad without a reward just puts the card back from its button layout to its footer, so the
     * room stays locked and can be tapped again.
     */
    public final void showRewardedAdNow() {
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onRewardedAdFailedToShow(AdError error) {
                }

                @Override
                public void onRewardedAdClosed() {
                    CommonClass.Strcheckad = "StrClosed";
                    if (selectedItemBinding.buttonLayout.getVisibility() == View.VISIBLE) {
                        selectedItemBinding.buttonLayout.setVisibility(View.GONE);
                        selectedItemBinding.footerLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    unlockSelectedRoom();
                }
            };
            // Shown with this activity as the host, not the static activityContext.
            rewardedAd.show(this, adCallback);
        }
    }

}
