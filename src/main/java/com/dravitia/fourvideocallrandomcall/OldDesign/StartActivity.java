/*
 * Drives a home screen that opens a socket session and shows an animated live-user count, a
 * horizontal list of live users received over the socket and up to four country banners. It also
 * routes taps to other screens. onCreate connects the socket and sets up ads, views and click
 * handlers. When the socket reports a connection, requestLiveUserList emits a list request; call
 * parses the reply into liveUsers and posts showLiveUsers, which builds a LiveUserAdapter. Menu
 * taps that need device permissions store an action code in pendingAction, and
 * checkPermissionsThenNavigate or onRequestPermissionsResult later dispatches that same code
 * through navigateByAction.
 */
package com.dravitia.fourvideocallrandomcall.OldDesign;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.Dialog.GifDialog.DialogBuilder;
import com.dravitia.fourvideocallrandomcall.Dialog.GifDialog.DialogListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.LiveVideoCall.ConnectActivity;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.dravitia.fourvideocallrandomcall.activity.ProfileActivity;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.NativeAdHelper;
import com.dravitia.fourvideocallrandomcall.api.pojo.CountryData;
import com.dravitia.fourvideocallrandomcall.chatModule.ChatRoomActivity;
import com.dravitia.fourvideocallrandomcall.chatModule.GroupChatingResActivity;
import com.dravitia.fourvideocallrandomcall.databinding.ActivityStartBinding;
import com.dravitia.fourvideocallrandomcall.databinding.BaseRoomItemBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ItemBannerBinding;
import com.dravitia.fourvideocallrandomcall.databinding.ItemLiveUserBinding;
import com.dravitia.fourvideocallrandomcall.newModule.NewDatingActivity;
import com.dravitia.fourvideocallrandomcall.newModule.ProfileDetailActivity;
import com.dravitia.fourvideocallrandomcall.newModule.models.UserProfile;
import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;
import com.dravitia.fourvideocallrandomcall.newVideoCode.RegisterActivity;
import com.dravitia.fourvideocallrandomcall.newVideoCode.RoomActivityOne;
import com.dravitia.fourvideocallrandomcall.shimmer.ShimmerAnimator;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.dravitia.fourvideocallrandomcall.welcome.UpdateProfileActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import io.socket.client.Socket;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for the views registered in onCreate and as the SocketListener that
 * receives connection and message callbacks from SocketManager through onSocketConnected and call.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener, SocketListener {
    /**
     * The same event name is sent by requestLiveUserList and matched in call, so changing it
     * changes both the request and the reply handling.
     */
    private static final String EVENT_LIVE_USER_LIST = "dartush_Live_user_list";

    /**
     * Envelope keys: the event name goes under "en" and the body under "data", both in the emitted
     * request and in the parsed reply; "from" carries the user id inside the request body.
     */
    private static final String KEY_EVENT = "en";
    private static final String KEY_DATA = "data";
    private static final String KEY_FROM = "from";

    /**
     * Action codes are stored in pendingAction and dispatched by navigateByAction; the stored
     * value outlives the permission dialog, so the same route runs after the grant.
     */
    private static final int ACTION_VIDEO_LIVE = 0;
    private static final int ACTION_RANDOM_CHAT = 1;
    private static final int ACTION_VIDEO_DATING = 2;
    private static final int ACTION_GROUP_CHAT = 3;
    private static final int ACTION_PROFILE_SCREEN = 4;

    /**
     * Caps the banner list at four, matching the four fallback drawables in
     * BannerAdapter.imageIds, so every shown banner position has a placeholder index.
     */
    private static final int TOTAL_BANNER_COUNT = 4;
    /**
     * Passed to requestPermissions; onRequestPermissionsResult does not compare it, so it reacts
     * to any permission result for this activity.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    public ActivityStartBinding binding;
    public AppPreferences userSession;
    /**
     * A second AppPreferences on the same context, assigned in onCreate; it supplies the
     * force-update flag and the latest version string.
     */
    public AppPreferences remoteConfig;
    public ArrayList<CountryData> countries;
    /**
     * Cleared by most taps, by back press and in onDestroy; the counter loop in animateCounter
     * posts on its own Handler instead.
     */
    public Handler handler = new Handler();
    /**
     * Stays -1 until a menu tap stores an action code; navigateByAction ignores -1 because no case
     * matches it.
     */
    public int pendingAction = -1;
    /**
     * Order matters: onRequestPermissionsResult reads grantResults by these same indices, and
     * checkPermissionsThenNavigate checks all five by index.
     */
    public String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Null until the first live-user reply is parsed in call; each later reply replaces it with a
     * fresh list.
     */
    public ArrayList<UserProfile> liveUsers;

    /**
     * Sets this activity as listener before connecting, so the listener is already registered when
     * the connect callback reaches onSocketConnected.
     */
    public void connectSocket() {
        SocketManager.getInstance().setListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Routes a stored action code to its screen. The live and dating routes proceed only when the
     * stored user status is "0", "2" or "3"; any other status leaves the user here with no
     * message. Random chat opens the room when the user is registered and opens registration
     * otherwise. Group chat and profile each choose between two screens based on dating mode and
     * the saved names.
     */
    public void navigateByAction(int action) {
        switch (action) {
            case ACTION_VIDEO_LIVE:
                // Status is compared as text. For example, status "1" matches none of the three
                // strings, so nothing starts.
                if (userSession.getUserStatus().equals("3") || userSession.getUserStatus().equals("2") || userSession.getUserStatus().equals("0")) {
                    startActivity(new Intent(this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;

            case ACTION_RANDOM_CHAT:
                if (userSession.isRegistered()) {
                    startActivity(new Intent(this, RoomActivityOne.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    startActivity(new Intent(this, RegisterActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;

            // Logs the status, then applies the same status gate as the live route; passing it
            // opens OptionActivity.
            case ACTION_VIDEO_DATING:
                Log.e("TAG", userSession.getUserStatus());
                if (userSession.getUserStatus().equals("3") || userSession.getUserStatus().equals("2") || userSession.getUserStatus().equals("0")) {
                    startActivity(new Intent(this, OptionActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;

            case ACTION_GROUP_CHAT:
                // With dating mode "on" in any letter case, an empty chat user name sends the user
                // to GroupChatingResActivity first, and a saved name opens NewDatingActivity with
                // update=true.
                if (userSession.getDatingMode().equalsIgnoreCase("on")) {
                    if (userSession.getChatUserName().isEmpty() || userSession.getChatUserName().equals("")) {
                        startActivity(new Intent(this, GroupChatingResActivity.class));
                    } else {
                        startActivity(new Intent(this, NewDatingActivity.class).putExtra("update", "true"));
                    }
                } else {
                    // These static flags and callMode are set before startActivity, so
                    // ConnectActivity finds them already in place when it starts.
                    CommonClass.PremiumCall = true;
                    CommonClass.GoAppCall = false;
                    com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer.callMode = 2;
                    startActivity(new Intent(this, ConnectActivity.class));
                }
                break;

            case ACTION_PROFILE_SCREEN:
                Log.e("Name", " -> " + userSession.getUserName());
                // An empty user name opens UpdateProfileActivity with profile=update; otherwise
                // ProfileActivity opens.
                if (userSession.getUserName().isEmpty() || userSession.getUserName().equals(""))
                    startActivity(new Intent(this, UpdateProfileActivity.class).putExtra("profile", "update"));
                else
                    startActivity(new Intent(this, ProfileActivity.class));
                break;
        }
    }

    /**
     * Every five seconds, animates the counter text over two seconds from the fixed base value to
     * the base plus or minus a random offset. The base passed to each run never changes, so the
     * number moves around the starting count instead of drifting away. Example: base 20000 with
     * offset 24, which is even, animates 20000 down to 19976; the next run starts from 20000
     * again.
     */
    public void animateCounter(TextView view, int value) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The loop ends once the screen is destroyed.
                if (isDestroyed()) return;
                // nextInt(40) gives 0 to 39, so the offset is 11 to 50. Its parity picks the
                // direction: even goes down, odd goes up.
                int randomOffset = new Random().nextInt(40) + 11;
                ValueAnimator animator;

                if (randomOffset % 2 == 0)
                    animator = ValueAnimator.ofInt(value, value - randomOffset);
                else
                    animator = ValueAnimator.ofInt(value, value + randomOffset);

                animator.setDuration(2000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        view.setText(valueAnimator.getAnimatedValue().toString());
                    }
                });
                animator.start();
                // Each run schedules the next one on its own new Handler, not on the handler
                // field. removeCallbacksAndMessages on the field therefore does not stop this
                // loop; the destroyed check above does.
                animateCounter(view, value);
            }
        }, 5000);
    }

    /**
     * Handles a socket message whose first argument is a JSONObject envelope {"en": name, "data":
     * {...}}. Only the live-user list event is acted on; any other name leaves eventCode at -1,
     * and neither switch matches. A missing key or a wrong type throws into the catch, which logs
     * the error and skips the UI update.
     */
    @Override
    public void call(Object... args) {
        JSONObject root = (JSONObject) args[0];
        Log.e("Dating", "" + root);

        try {
            String event = root.getString(KEY_EVENT);
            int eventCode = -1;

            // eventCode becomes 0 only when the event's hashCode equals the case label and its
            // text equals EVENT_LIVE_USER_LIST; the equals check makes the decision once the hash
            // matches.
            switch (event.hashCode()) {
                case -1622297037:
                    if (event.equals(EVENT_LIVE_USER_LIST)) {
                        eventCode = 0;
                    }
                    break;
            }

            switch (eventCode) {
                case 0:
                    JSONObject payload = root.getJSONObject(KEY_DATA);
                    // The reply nests the user array one level deeper, under data.data.
                    JSONArray liveUsersArray = payload.getJSONArray("data");

                    // The field is replaced before the loop. If an entry throws partway through,
                    // liveUsers keeps the users parsed so far, but showLiveUsers is not posted for
                    // that reply.
                    liveUsers = new ArrayList<>();

                    for (int idx = 0; idx < liveUsersArray.length(); idx++) {
                        JSONObject userObj = liveUsersArray.getJSONObject(idx);
                        UserProfile profile = new UserProfile();
                        // getString and getInt throw when a key is missing, so every entry must
                        // carry each key read here.
                        profile.setUserId(userObj.getString("UserId"));
                        profile.setUserName(userObj.getString("user"));
                        profile.setInterCall(userObj.getInt("inter_call"));
                        profile.setNickname(userObj.getString("nickname"));
                        profile.setCountryName(userObj.getString("country_name"));
                        profile.setGender(userObj.getString("gender"));
                        profile.setAge(userObj.getString("age"));
                        profile.setProfilePic(userObj.getString("pp"));
                        profile.setPhoneNumber(userObj.getString("phone_no"));

                        // The interest and video lists stay empty; they are only attached to the
                        // profile here.
                        ArrayList<String> words = new ArrayList<>();
                        ArrayList<VideoEntry> previewList = new ArrayList<>();
                        ArrayList<VideoEntry> uploadedList = new ArrayList<>();
                        ArrayList<VideoEntry> selectedList = new ArrayList<>();

                        // iconIndex is 1 to 4, and randomPrice is 9999 to 100000 because
                        // nextInt(90001) gives 0 to 90000. They become score and likes, and likes
                        // later feeds CommonClass.broadcastCount when a card is tapped.
                        int iconIndex = new Random().nextInt(4) + 1;
                        int randomPrice = new Random().nextInt(90001) + 9999;

                        profile.setVideoList(previewList);
                        profile.setRecentVideos(uploadedList);
                        profile.setSuggestedVideos(selectedList);
                        profile.setLikes(randomPrice);
                        profile.setScore(iconIndex);
                        profile.setLiveStatus(userObj.getInt("isLive"));
                        profile.setSearch(userObj.getInt("search"));
                        profile.setBroadcastVideo(userObj.getInt("Brodcast_video"));
                        profile.setInterests(words);

                        liveUsers.add(profile);
                    }

                    // Posted only after the whole array has parsed, so showLiveUsers sees the
                    // complete list.
                    RxScheduler.runOnUi(this::showLiveUsers);
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Navigates to pendingAction when all five permissions are held, or at once below API level
     * 23, where runtime checks are skipped. Otherwise it requests all five together and leaves
     * navigation to onRequestPermissionsResult.
     */
    public void checkPermissionsThenNavigate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The indices are checked in a different order than the array holds them, but the &&
            // chain requires all five either way.
            boolean allGranted = ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, permissions[4]) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, permissions[3]) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED;

            if (allGranted) {
                navigateByAction(pendingAction);
            } else {
                requestPermissions(permissions, PERMISSION_REQUEST_CODE);
            }
        } else {
            navigateByAction(pendingAction);
        }
    }

    /**
     * Shows a full-screen exit dialog holding a preloaded native ad. Back and outside taps cannot
     * cancel it, so it closes through its two click listeners: one only dismisses, and the other
     * dismisses and then calls finishAffinity.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this, R.style.fulldialog);
        BaseRoomItemBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.skip_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Fills the ad container from the ad that onCreate asked preloadNativeAd to fetch.
        NativeAdHelper.showPreloadedNativeAd(this, dialogBinding.fLAds, dialogBinding.imgRoomBack);

        dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;

        dialogBinding.lLAdsLoader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogBinding.roomItemDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finishAffinity();
            }
        });

        dialog.show();
    }

    public void disconnectSocket() {
        SocketManager.getInstance().disconnect(this);
    }

    /**
     * Sends {"en": EVENT_LIVE_USER_LIST, "data": {"from": userId}} only when the given socket
     * reports it is connected. Otherwise nothing is sent, and no retry is scheduled here. The
     * matching reply is handled in call.
     */
    public final void requestLiveUserList(Socket client) {
        if (client.connected()) {
            try {
                JSONObject payload = new JSONObject();
                payload.put(KEY_FROM, userSession.getUserId());

                JSONObject eventData = new JSONObject();
                eventData.put(KEY_EVENT, EVENT_LIVE_USER_LIST);
                eventData.put(KEY_DATA, payload);

                SocketManager.getInstance().emit(eventData);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Picks the avatar source by login type. For "Normal", a stored value ending in .jpg, .png or
     * .webp is a path appended to the image base URL, an empty value shows the default image, and
     * anything else is parsed as a drawable resource id. Google and Facebook values load as full
     * URLs. Other login types use the empty-or-resource-id rule. Example: "me.png" loads base URL
     * + "me.png". A non-numeric value without those endings makes parseInt throw
     * NumberFormatException, which nothing here catches.
     */
    public void loadProfileImage() {
        if (userSession.getLoginType().equalsIgnoreCase("Normal")) {
            if (userSession.getProfileImage().endsWith(".jpg")
                    || userSession.getProfileImage().endsWith(".png")
                    || userSession.getProfileImage().endsWith(".webp"))
                Glide.with(StartActivity.this).load(userSession.getImageBaseUrl()+userSession.getProfileImage()).error(R.drawable.login_user).into(binding.profileImage);
            else if (userSession.getProfileImage().equalsIgnoreCase(""))
                binding.profileImage.setImageResource(R.drawable.login_user);
            else
                binding.profileImage.setImageResource(Integer.parseInt(userSession.getProfileImage()));
        } else if (userSession.getLoginType().equalsIgnoreCase("Google") ||
                userSession.getLoginType().equalsIgnoreCase("Facebook"))
            Glide.with(StartActivity.this).load(userSession.getProfileImage()).error(R.drawable.login_user).into(binding.profileImage);
        else if (userSession.getProfileImage().equalsIgnoreCase(""))
            binding.profileImage.setImageResource(R.drawable.login_user);
        else
            binding.profileImage.setImageResource(Integer.parseInt(userSession.getProfileImage()));
    }

    /**
     * Builds one of two update dialogs, chosen by the force-update flag. The forced form is not
     * cancelable, sets no negative button text, and its negative listener calls finishAffinity.
     * The optional form is cancelable and has a Cancel button whose listener does nothing. Both
     * positive buttons call CommonClass.CommonRating.
     */
    public void showUpdateDialog() {

        if (remoteConfig.getForceUpdate().equalsIgnoreCase("true")) {

            DialogBuilder dialogBuilder = new DialogBuilder(StartActivity.this);
            dialogBuilder.setTitle("Version Update");
            dialogBuilder.setMessage("Latest version are now available...\nPlease Update Now. ");
            dialogBuilder.setPositiveButtonColor("#FF4081");
            dialogBuilder.setPositiveButtonText("Update Now");
            dialogBuilder.setNegativeButtonColor("#FFA9A7A8");
            dialogBuilder.setGifResource(R.drawable.dialog_gif6);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setPositiveListener(new DialogListener() {
                @Override
                public void onClick() {
                    CommonClass.CommonRating(StartActivity.this);
                }
            });
            dialogBuilder.setNegativeListener(new DialogListener() {
                @Override
                public void onClick() {
                    finishAffinity();
                }
            });
            dialogBuilder.build();

        } else {

            DialogBuilder dialogBuilder = new DialogBuilder(StartActivity.this);
            dialogBuilder.setTitle("Version Update");
            dialogBuilder.setMessage("Latest version are now available...\nPlease Update Now. ");
            dialogBuilder.setPositiveButtonColor("#FF4081");
            dialogBuilder.setPositiveButtonText("Update Now");
            dialogBuilder.setNegativeButtonText("Cancel");
            dialogBuilder.setNegativeButtonColor("#FFA9A7A8");
            dialogBuilder.setGifResource(R.drawable.dialog_gif6);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setPositiveListener(new DialogListener() {
                @Override
                public void onClick() {
                    CommonClass.CommonRating(StartActivity.this);
                }
            });
            dialogBuilder.setNegativeListener(new DialogListener() {
                @Override
                public void onClick() {

                }
            });
            dialogBuilder.build();

        }


    }

    /**
     * Does not call super, so back never finishes this screen directly; the exit dialog decides
     * what happens.
     */
    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);
        showExitDialog();
    }

    /**
     * Dispatches taps from the views registered in onCreate. Routes that need permissions store an
     * action code and go through checkPermissionsThenNavigate; chat and banner taps start their
     * screen directly, with no permission check.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btnCallAdvice:
                pendingAction = ACTION_VIDEO_LIVE;
                handler.removeCallbacksAndMessages(null);
                checkPermissionsThenNavigate();
                break;

            case R.id.txtjoinlist:
                handler.removeCallbacksAndMessages(null);
                pendingAction = ACTION_RANDOM_CHAT;
                handler.removeCallbacksAndMessages(null);
                checkPermissionsThenNavigate();
                break;

            case R.id.propro:
                pendingAction = ACTION_PROFILE_SCREEN;
                handler.removeCallbacksAndMessages(null);
                checkPermissionsThenNavigate();
                break;

            case R.id.btnLiveDating:
                handler.removeCallbacksAndMessages(null);
                pendingAction = ACTION_VIDEO_DATING;
                checkPermissionsThenNavigate();

                break;

            case R.id.btnLiveChating:
                handler.removeCallbacksAndMessages(null);
                // The static flag is set before startActivity, whichever of the two chat screens
                // opens.
                CommonClass.ChatCall = true;
                if (userSession.getChatUserName().isEmpty() || userSession.getChatUserName().equals(""))
                    startActivity(new Intent(this, GroupChatingResActivity.class));
                else
                    startActivity(new Intent(this, ChatRoomActivity.class));
                break;

            case R.id.call1:
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(this, Chatroom.class));
                break;

            case R.id.call:
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(this, Chatroom.class));
                break;

            case R.id.imgBannerOne:
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(StartActivity.this, AdviceActivity.class));
                break;

            case R.id.imgBannerTwo:
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(StartActivity.this, AdviceInformationActivity.class));
                break;

            case R.id.imgBannerThree:
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(StartActivity.this, InformationActivity.class));
                break;

            case R.id.imgBannerFour:
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(StartActivity.this, DetailsActivity.class));
                break;

            case R.id.imgBannerFive:
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(StartActivity.this, AdviceOneActivity.class));
                break;

            case R.id.imgBannerSix:
                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(StartActivity.this, AdviceTwoActivity.class));
                break;
            case R.id.imgBannersevrn:

                handler.removeCallbacksAndMessages(null);
                startActivity(new Intent(StartActivity.this, AdviceThreeActivity.class));
                break;

        }
    }

    /**
     * userSession is assigned before connectSocket, and the socket callbacks read it to build the
     * request; binding is assigned before any view setup that uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        userSession = new AppPreferences(this);

        connectSocket();
        AdsInitializer.initialize(this);
        AdsInitializer.loadAd(this);

        NativeAdHelper.preloadNativeAd(this);

        CommonClass.FirebaseLogEventInitOnly(this);

        binding = DataBindingUtil.setContentView(StartActivity.this, R.layout.activity_start_newmain);

        remoteConfig = new AppPreferences(this);
        try {

            // If the latest version is not an integer, parseInt throws, the catch logs it and no
            // update dialog appears. Example: app version 12 with latest "14" shows the dialog; an
            // equal or higher app version shows nothing.
            int appVersion = userSession.getAppVersion();
            int latestAppVersion = Integer.parseInt(remoteConfig.getLatestVersion());
            if (appVersion < latestAppVersion) {

                showUpdateDialog();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts empty; onResume fills it on the first resume.
        countries = new ArrayList<>();

        // Load native ads
        NativeAdHelper.loadNativeAdInto(this, binding.nativeAdContainer);
        NativeAdHelper.loadNativeAdView(this,binding.nativeAdContainer1);
        NativeAdHelper.loadNativeAdView(this,binding.nativeAdContainer2);

        // Stays visible until showLiveUsers hides it after a live-user reply.
        binding.loadingView.setVisibility(View.VISIBLE);

        LinearLayoutManager liveUsersManager = new LinearLayoutManager(StartActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.liveUsersRecycler.setLayoutManager(liveUsersManager);

        LinearLayoutManager bannerManager = new LinearLayoutManager(StartActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.bannerRecycler.setLayoutManager(bannerManager);

        binding.callAdviceButton.setOnClickListener(this);
        binding.liveChatButton.setOnClickListener(this);
        binding.liveDatingButton.setOnClickListener(this);
        binding.imgBannerOne.setOnClickListener(this);
        binding.imgBannerTwo.setOnClickListener(this);
        binding.imgBannerThree.setOnClickListener(this);
        binding.imgBannerFour.setOnClickListener(this);
        binding.imgBannerSeven.setOnClickListener(this);
        binding.shimmerText.setOnClickListener(this);
        binding.proLayout.setOnClickListener(this);
        int guestChance = userSession.getGuestChance();
        binding.coinsText.setText(guestChance + " ");

        // The starting live count is 11000 to 50000, because nextInt(39001) gives 0 to 39000;
        // animateCounter then keeps the shown value within 50 of this base.
        int liveCount = new Random().nextInt(39001) + 11000;
        binding.liveCountText.setText(""+liveCount);
        animateCounter(binding.liveCountText, liveCount);

        // Video call button
        binding.joinRoomLayout.setOnClickListener(view -> openVideoCall(view));

        // Setup Shimmer Effect On Text View
        ShimmerAnimator shimmerAnimator = new ShimmerAnimator();
        // The repeat count reuses the random live count, so the shimmer repeats between 11000 and
        // 50000 times.
        shimmerAnimator.setRepeatCount(liveCount);
        shimmerAnimator.setDuration(500);
        shimmerAnimator.setStartDelay(300);
        shimmerAnimator.setDirection(1);
        shimmerAnimator.start(binding.shimmerText);
    }

    /**
     * With dating mode "on", opens NewDatingActivity with update=true and finishes this screen.
     * Otherwise it sets the same static call flags as the group-chat action and opens
     * ConnectActivity, keeping this screen in place.
     */
    private void openVideoCall(View view) {
        handler.removeCallbacksAndMessages(null);
        if (userSession.getDatingMode().equalsIgnoreCase("on")) {
            startActivity(new Intent(this, NewDatingActivity.class).putExtra("update", "true")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            CommonClass.PremiumCall = true;
            CommonClass.GoAppCall = false;
            com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer.callMode = 2;
            startActivity(new Intent(this, ConnectActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    /**
     * Pairs with the connect in onCreate, so each instance of this screen connects once and
     * disconnects once.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        disconnectSocket();

    }

    /**
     * requestCode is not compared, so any permission result for this activity can trigger
     * navigation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;

        try {

            // Indices follow the permissions array order. A denial ends here without navigating;
            // the next menu tap asks again. An empty result array throws, and the catch means no
            // navigation happens.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                return;

            } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {

                return;

            } else if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {

                return;

            } else if (grantResults[3] != PackageManager.PERMISSION_GRANTED) {

                return;

            } else if (grantResults[4] != PackageManager.PERMISSION_GRANTED) {

                return;

            }
            // This runs only when all five were granted.
            navigateByAction(pendingAction);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on every return to the screen: it registers this as AppController's currentActivity,
     * reloads the avatar and rebuilds the banner list.
     */
    @Override
    public void onResume() {

        super.onResume();

        AppController.getInstance().currentActivity = this;

        loadProfileImage();
        // Load countries
        if (countries.size() == 0)
            countries.addAll(CommonClass.getAllCountryData(StartActivity.this));
        else
            Collections.shuffle(countries);

        // An empty country list hides the banner area entirely.
        if (countries.size() == 0)
            binding.bannerLayout.setVisibility(View.GONE);
        else
            binding.bannerLayout.setVisibility(View.VISIBLE);

        // Banners
        binding.bannerRecycler.setAdapter(new BannerAdapter(countries, StartActivity.this));
    }

    /**
     * Each connect callback sends a fresh live-user request.
     */
    @Override
    public void onSocketConnected(Socket client) {

        requestLiveUserList(client);

    }

    /**
     * Hides the loading view, then shows either the live-user list or the empty-state view
     * depending on whether the last parsed list has entries. Each call wraps the list in a new
     * LiveUserAdapter. The argument is not read.
     */
    private void showLiveUsers(Object eventObj) {
        if (liveUsers.size() != 0) {
            binding.loadingView.setVisibility(View.GONE);
            binding.noLiveUsersView.setVisibility(View.GONE);

            if (liveUsers.size() != 0) {
                binding.liveUsersLayout.setVisibility(View.VISIBLE);
                binding.liveUsersRecycler.setAdapter(new LiveUserAdapter(liveUsers, StartActivity.this));
            } else {

                binding.liveUsersLayout.setVisibility(View.GONE);

            }
        } else {
            binding.loadingView.setVisibility(View.GONE);
            binding.noLiveUsersView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each UserProfile to a card with avatar, badge and nickname; a tap hands that profile
     * to ProfileDetailActivity through CommonClass static fields.
     */
    public class LiveUserAdapter extends RecyclerView.Adapter<LiveUserAdapter.LiveUserViewHolder> {

        public Context context;
        public ArrayList<UserProfile> users;

        public LiveUserAdapter(ArrayList<UserProfile> arrayList, Context context) {

            this.users = arrayList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(LiveUserViewHolder viewHolder, int position) {
            try {
                ItemLiveUserBinding b = viewHolder.binding;
                // Rows are marked non-recyclable, so each bound view keeps the position and
                // listener captured in this call.
                viewHolder.setIsRecyclable(false);
                b.linearLayout.setVisibility(View.VISIBLE);

                // Live status 0 selects the aalivetxticon badge and any other the live_icon. Both
                // branches load the image the same way: the profile picture as given, with the
                // base-URL form as a thumbnail.
                if (users.get(position).getLiveStatus() == 0) {
                    b.secondImage.setImageResource(R.drawable.aalivetxticon);
                    Glide.with(context).asBitmap().load(users.get(position).getProfilePic())
                            .thumbnail(Glide.with(context).asBitmap().load(userSession.getImageBaseUrl() + users.get(position).getProfilePic()))
                            .placeholder(R.drawable.login_user)
                            .into(b.firstImage);
                } else {
                    b.secondImage.setImageResource(R.drawable.live_icon);
                    Glide.with(context).asBitmap().load(users.get(position).getProfilePic())
                            .thumbnail(Glide.with(context).asBitmap().load(userSession.getImageBaseUrl() + users.get(position).getProfilePic()))
                            .placeholder(R.drawable.login_user)
                            .into(b.firstImage);
                }

                b.textView.setText(users.get(position).getNickname());

                b.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handler.removeCallbacksAndMessages(null);
                        // These static fields are set before startActivity, so they are in place
                        // when ProfileDetailActivity starts. broadcastCount takes the random likes
                        // value assigned in call.
                        CommonClass.broadcastCount = users.get(position).getLikes();
                        CommonClass.datingModel = users.get(position);
                        CommonClass.StarActi = "StarActi";
                        CommonClass.broadcastState = users.get(position).getLiveStatus();
                        startActivity(new Intent(context, ProfileDetailActivity.class));
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public LiveUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new LiveUserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.datingstart_adapter, viewGroup, false));
        }

        @Override
        public void onViewDetachedFromWindow(LiveUserViewHolder viewHolder) {
            super.onViewDetachedFromWindow(viewHolder);
            // Stops any view animation still running on a row that leaves the window.
            viewHolder.itemView.clearAnimation();
        }

        public class LiveUserViewHolder extends RecyclerView.ViewHolder {

            public ItemLiveUserBinding binding;

            public LiveUserViewHolder(ItemLiveUserBinding b) {
                super(b.getRoot());
                this.binding = b;
            }
        }

    }

    /**
     * Shows up to four country images, each loaded from the country image base URL plus the photo
     * name, with a local drawable for each position as placeholder and error image.
     */
    public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

        public Context context;
        public ArrayList<CountryData> items;
        public int[] imageIds = {R.drawable.img01, R.drawable.img02, R.drawable.img03, R.drawable.img04};

        public BannerAdapter(ArrayList<CountryData> arrayList, Context context) {

            this.items = arrayList;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Example: 10 countries give 4 items, 2 give 2 and 0 give none, so a position never
            // exceeds 3, the last index of imageIds.
            return Math.min(items.size(), TOTAL_BANNER_COUNT);
        }

        @Override
        public void onBindViewHolder(BannerViewHolder viewHolder, int position) {
            try {
                ItemBannerBinding b = viewHolder.binding;
                Glide.with(context).load(userSession.getCountryImageBaseUrl() + items.get(position).getPhoto()).placeholder(imageIds[position]).error(imageIds[position]).into(b.progressImage);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new BannerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.datingvideo_adapter, viewGroup, false));
        }

        @Override
        public void onViewDetachedFromWindow(BannerViewHolder viewHolder) {
            super.onViewDetachedFromWindow(viewHolder);
            viewHolder.itemView.clearAnimation();
        }

        /**
         * Holds the item binding so onBindViewHolder reaches the row's image view directly.
         */
        public class BannerViewHolder extends RecyclerView.ViewHolder {

            public ItemBannerBinding binding;

            public BannerViewHolder(ItemBannerBinding b) {
                super(b.getRoot());
                this.binding = b;
            }
        }

    }
}
