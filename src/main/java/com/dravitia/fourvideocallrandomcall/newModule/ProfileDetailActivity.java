/*
 * Shows another user's profile, loaded over a shared socket, and lets the viewer favorite them,
 * start a paid video call, join their live broadcast or buy packs. onCreate registers as a socket
 * listener and requests the profile. Every server reply arrives in call(), which routes on the
 * "en" event name to handlers posted through RxScheduler.runOnUi. Outgoing requests use the same
 * envelope, "en" plus a "data" object, sent through SocketManager. Buying runs from a pack dialog
 * through PayU checkout back to a purchase-pack emit, and the dialog's first card is an ad reward
 * gated by a countdown to a stored time. State reaches the call and broadcast screens through
 * static CommonClass and AdsInitializer fields and AppPreferences.
 */
package com.dravitia.fourvideocallrandomcall.newModule;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dravitia.fourvideocallrandomcall.AppController;
import com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dravitia.fourvideocallrandomcall.activity.CoinHistoryItem;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdEventListener;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.InterstitialAdHelper;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.BroadcastBaseActivity;
import com.dravitia.fourvideocallrandomcall.broadcasting.activities.LiveActivity;
import com.dravitia.fourvideocallrandomcall.database.FileDatabase;
import com.dravitia.fourvideocallrandomcall.databinding.BaseMainBinding;
import com.dravitia.fourvideocallrandomcall.databinding.DialogProfileBinding;
import com.dravitia.fourvideocallrandomcall.databinding.BaseHomeBinding;
import com.dravitia.fourvideocallrandomcall.newModule.fragments.ImageFragment;
import com.dravitia.fourvideocallrandomcall.newModule.fragments.VideoListFragment;
import com.dravitia.fourvideocallrandomcall.newModule.models.UserProfile;
import com.dravitia.fourvideocallrandomcall.newModule.models.VideoEntry;
import com.dravitia.fourvideocallrandomcall.premium.LiveVideoCallActivity;
import com.dravitia.fourvideocallrandomcall.utils.CommonClass;
import com.dravitia.fourvideocallrandomcall.utils.ItemOffsetDecoration;
import com.dravitia.fourvideocallrandomcall.utils.MyBounceInterpolator;
import com.dravitia.fourvideocallrandomcall.utils.RxScheduler;
import com.dravitia.fourvideocallrandomcall.utils.TimeAgo;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import io.agora.rtc.Constants;
import io.socket.client.Socket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the viewed profile in receiverModel, the receiver's status flags from the server and the
 * pack chosen for payment. The static fields let other code reach the current instance. onDestroy
 * clears each one only while it still points to this object.
 */
public class ProfileDetailActivity extends BroadcastBaseActivity implements SocketListener {
    public static ProfileDetailActivity instance;
    /**
     * Used as the Toast context in socket reply handlers and set in onCreate.
     */
    public static AppCompatActivity activeScreen;
    /**
     * Set by the profile reply to "joingbtn" when the receiver broadcasts video and to "callbtn"
     * otherwise. It is left unchanged when inter_call is "2".
     */
    public static String buttonState;
    public FileDatabase database;
    /**
     * The pack card click fills these just before payment opens, and onPaymentSuccess reads them
     * again. They must keep describing the chosen pack until checkout ends.
     */
    public String packName;
    public String packPrice;
    public int packMinutes;
    /**
     * The receiver's inter_call string from the profile reply, where "2" shows as Busy. It stays
     * null until that reply arrives.
     */
    public String interCall;
    /**
     * elapsedRealtime of the last accepted payment tap, used by the one-second debounce in
     * startPayment.
     */
    public long lastClickTime;
    /**
     * Chooses the payload shape in emitPurchasePack. In this class it is only ever set to empty,
     * which sends a call_pack purchase.
     */
    public String purchaseType = "";
    /**
     * Both are captured once in onCreate. requiredCoins is the call rate that the Accept action
     * later compares with a fresh coin balance.
     */
    public int userCoins, requiredCoins;
    /**
     * Both come from the profile reply and are compared with 1. A direct join needs both to be 1.
     */
    public int isLive, broadcastVideo;
    /**
     * The same five permissions that onCreate checks one by one. The whole array is requested when
     * any of them is missing.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public BaseMainBinding binding;
    /**
     * Inclusive bounds for the random minute count shown on the profile.
     */
    public int minRandom = 80;
    public int maxRandom = 2000;
    public AppPreferences prefs;
    public Dialog dialog;
    /**
     * Built from the pack-list reply. Index 0 is a placeholder that the adapter renders as the
     * watch-video card.
     */
    public ArrayList<CoinHistoryItem> packList;
    public PackAdapter packAdapter;
    /**
     * Set from the video reward reply's status. It decides whether the first dialog card can start
     * an ad.
     */
    public boolean rewardStatus;
    public DialogProfileBinding dialogBinding;
    public Socket socket;
    public UserProfile receiverModel;
    /**
     * Records which favorite request went out last. The reply's payload is not read, so
     * onFavoriteChanged uses this flag to choose which button to show.
     */
    public boolean favoriteAdding = false;
    /**
     * One countdown shared by every bind of the first pack card. It is cancelled before a new one
     * starts, when the dialog is dismissed and in onDestroy.
     */
    public CountDownTimer watchVideoTimer;

    /**
     * Order matters here. The receiver model must be read from CommonClass before any view is
     * filled, and the socket listener is registered before the profile request so the reply can
     * reach call().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_detail);
        Random random = new Random();
        // nextInt(2000 - 80 + 1) yields 0 to 1920, so adding 80 gives 80 to 2000 minutes. A draw
        // of 420, for example, shows "500 min".
        int minutes = random.nextInt(maxRandom - minRandom + 1) + minRandom;
        instance = this;
        // Resets the shared video counter that onResume checks before offering the rating dialog.
        CommonClass.videocounter = 0;
        CommonClass.FillStartArray();

        database = new FileDatabase(this);
        activeScreen = this;
        prefs = new AppPreferences(this);

        receiverModel = CommonClass.datingModel;

        // The flag is set before the request goes out because the reply handler reads it to decide
        // which button to show.
        binding.favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favoriteAdding = true;
                onFavoriteAddClick(ProfileDetailActivity.this);
            }
        });
        binding.unfavButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favoriteAdding = false;
                onFavoriteRemoveClick(ProfileDetailActivity.this);
            }
        });

        getIntent().getIntExtra("InterCall", 0);
        // Runtime checks apply only from API 23. If any of the five permissions is missing, the
        // whole array is requested with code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 100);
            }
        }

        connectSocket();

        // The full URL is built from the stored image base URL, and a thumbnail request for the
        // bare picture path is shown while it loads.
        Glide.with(this).asBitmap().load(prefs.getImageBaseUrl() + receiverModel.getProfilePic()).thumbnail(Glide.with(this).asBitmap().load(receiverModel.getProfilePic())).into(binding.roomImage);
        binding.profileNameText.setText(receiverModel.getNickname());
        binding.profileCountryText.setText(receiverModel.getCountryName());
        // A country name that the flag library cannot resolve throws here. The exception is caught
        // so the rest of the screen still fills, and the flag view keeps whatever it had.
        try {
            final int flag = World.getFlagOf(receiverModel.getCountryName());
            binding.flagImage.setImageResource(flag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.profileAgeText.setText(receiverModel.getAge());
        binding.profileSubtitleText.setText(receiverModel.getPhoneNumber());
        // Shows the call rate from preferences, so a rate of 30 reads "30 / min".
        binding.minnText.setText(prefs.getCallRate() + " / min");
        binding.minnCountText.setText(minutes + " min");

        Animation animationZoomping = AnimationUtils.loadAnimation(this, R.anim.zumpingg);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 25);
        animationZoomping.setInterpolator(interpolator);
        prefs.getCoins();
        prefs.getCallRate();

        // These values are not refreshed later. The accept path compares requiredCoins with a new
        // prefs.getCoins() call.
        userCoins = prefs.getCoins();
        requiredCoins = prefs.getCallRate();


        binding.videoCallNowButton.setOnClickListener(view -> onCallButtonClicked(view));
        binding.joinNowButton.setOnClickListener(view -> onDirectCallClicked(view));
        binding.backButton.setOnClickListener(view -> onBackClicked(view));

        // This sends only if onSocketConnected has already stored a connected socket. Otherwise no
        // profile request goes out from here.
        emitReceiverProfile(receiverModel.getUserId());
        binding.videoTabButton.setOnClickListener(view -> selectFirstTab(view));
        binding.imageContainer.setOnClickListener(view -> selectSecondTab(view));
        binding.endCallButton.setOnClickListener(view -> onRejectClicked(view));
        // The empty listener makes the wait overlay consume taps, so touches do not reach the
        // profile views behind it.
        binding.waitContainer.setOnClickListener(view -> {
        });
    }

    /**
     * Removing the listener stops SocketManager from delivering replies to a destroyed screen.
     * Each static is cleared only if it still refers to this instance, so a newer profile screen
     * that has already replaced it keeps its reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterSocketListener();
        if (watchVideoTimer != null) {
            watchVideoTimer.cancel();
        }
        if (instance == this) {
            instance = null;
        }
        if (activeScreen == this) {
            activeScreen = null;
        }
        if (AppController.getInstance().currentActivity == this) {
            AppController.getInstance().currentActivity = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial is not asked again here: a permission denied for good, or one the platform
        // never grants, would be asked for without end. The screen asks again when it next opens.
    }

    /**
     * Registers this screen as AppController's current activity. It then resets the view to the
     * profile and hides any wait overlay left from an earlier call attempt.
     */
    @Override
    public void onResume() {
        AppController.getInstance().currentActivity = this;
        prefs.getCoins();
        prefs.getCallRate();
        binding.mainContainer.setVisibility(View.VISIBLE);
        binding.waitContainer.setVisibility(View.GONE);
        Random r = new Random();
        int Low = 11;
        int High = 51;
        // nextInt(40) + 11 gives 11 to 50, and 20 of those values are even. When videocounter is
        // 1, the rating dialog therefore opens on about half of the resumes.
        int R = r.nextInt(High - Low) + Low;
        if (R % 2 == 0 && CommonClass.videocounter == 1) {
            CommonClass.RatingDialog(this);
        }
        super.onResume();
    }

    /**
     * A call starts only when coins were bought and the balance is strictly above the per-minute
     * rate. With a rate of 30, a balance of 50 places the call, while 30 or 0 opens the pack list.
     * Before the emit, the callee's id, name and image are stored in preferences, because
     * emitFindUser and the waiting animations read them back from there.
     */
    private void onCallButtonClicked(View view) {
        // Resetting to empty makes any purchase started from the dialog go out as a call_pack.
        purchaseType = "";
        if (prefs.isCoinPurchased()) {
            if (prefs.getCoins() != 0) {
                if (prefs.getCoins() > prefs.getCallRate()) {
                    CommonClass.PremiumCall = true;
                    CommonClass.GoAppCall = false;
                    AdsInitializer.callMode = 3;
                    prefs.setCallUserId(receiverModel.getUserId());
                    prefs.setCallUserName(receiverModel.getNickname());
                    prefs.setCallUserImage(receiverModel.getProfilePic());
                    CommonClass.CallType = "paidcall";
                    emitFindUser("paidcall");
                } else {
                    emitPurchasePackList();
                }
            } else {
                emitPurchasePackList();
            }
        } else {
            emitPurchasePackList();
        }
    }

    /**
     * Joining needs the receiver to be both live and broadcasting video. The callee id is saved
     * first because emitJoinBroadcast reads it from preferences.
     */
    private void onDirectCallClicked(View view) {
        if (isLive == 1 && broadcastVideo == 1) {
            prefs.setCallUserId(receiverModel.getUserId());
            emitJoinBroadcast();
        } else {
            Toast.makeText(activeScreen, "User is busy", Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Only recolours the two tab headers. The grey pair marks the unselected tab.
     */
    private void selectFirstTab(View view) {
        binding.videoTabIcon.setColorFilter(Color.BLACK);
        binding.videoTabIndicator.setBackgroundColor(Color.BLACK);
        binding.tabImageIcon.setColorFilter(Color.parseColor("#919293"));
        binding.imageTabIndicator.setBackgroundColor(Color.parseColor("#DFE0E0"));
    }

    private void selectSecondTab(View view) {
        binding.tabImageIcon.setColorFilter(Color.BLACK);
        binding.imageTabIndicator.setBackgroundColor(Color.BLACK);
        binding.videoTabIcon.setColorFilter(Color.parseColor("#919293"));
        binding.videoTabIndicator.setBackgroundColor(Color.parseColor("#DFE0E0"));
    }

    /**
     * emitRejectCall reads both caller and callee from preferences, so it rejects whichever callee
     * id was stored there last.
     */
    private void onRejectClicked(View view) {
        emitRejectCall();
    }

    /**
     * The listener is added before connect so that onSocketConnected and later replies are
     * delivered to this screen.
     */
    public void connectSocket() {
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Online requires isLive 1 without a video broadcast. Every other case falls to interCall: "2"
     * shows Busy and any other value shows Offline. For example, isLive 1 with Brodcast_video 1
     * and inter_call "0" shows Offline. interCall must already have been set by the profile reply.
     */
    public final void updateOnlineStatus() {
        if (isLive == 1 && broadcastVideo != 1) {
            binding.onlineLayout.setVisibility(View.VISIBLE);
            binding.onlineIcon.setImageResource(R.drawable.livetxticon);
            binding.onlineText.setText("Online");
        } else {
            if (interCall.equalsIgnoreCase("2")) {
                binding.onlineLayout.setVisibility(View.VISIBLE);
                binding.onlineIcon.setImageResource(R.drawable.livebusytxticon);
                binding.onlineText.setText("Busy");
            } else {
                binding.onlineLayout.setVisibility(View.VISIBLE);
                binding.onlineText.setText("Offline");
                binding.onlineIcon.setImageResource(R.drawable.offlinetxticon);
            }
        }
    }

    /**
     * Each static helper forwards to the instance method of the given activity. The adapter and
     * the ad listener call them with ProfileDetailActivity.this.
     */
    public static void onVideoBonusClick(ProfileDetailActivity activity) {
        activity.emitVideoBonus();
    }

    public static void onFavoriteAddClick(ProfileDetailActivity activity) {
        activity.emitAddFavorite();
    }

    public static void onFavoriteRemoveClick(ProfileDetailActivity activity) {
        activity.emitRemoveFavorite();
    }

    public static void onPayClick(ProfileDetailActivity activity) {
        activity.startPayment();
    }

    /**
     * Runs after the profile reply has cached the gallery, and swaps the progress bar for the
     * pager. Fragment 0 is ImageFragment and fragment 1 is VideoListFragment, matching the icons
     * set in setupCustomTabView. Any failure is logged and leaves the pager as it was.
     */
    public final void setupTabs() {
        try {
            Log.e("DataSize", " Image -> ST -> 7");
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.loadingProgress.setVisibility(View.GONE);

            binding.tabContainer.addView(LayoutInflater.from(this)
                    .inflate(R.layout.demo_distribute1, binding.tabContainer, false));

            final SmartTabLayout viewPagerTab = findViewById(R.id.pagertab1);

            final FragmentPagerItems pagerItems = new FragmentPagerItems(this);

            // Custom tab views must be registered before setViewPager, because that is when
            // SmartTabLayout creates the tabs.
            setupCustomTabView(viewPagerTab);

            pagerItems.add(FragmentPagerItem.of("No Title", ImageFragment.class));

            pagerItems.add(FragmentPagerItem.of("No Title", VideoListFragment.class));

            final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);

            // set adapter to the ViewPager
            binding.viewPager.setAdapter(adapter);
            viewPagerTab.setViewPager(binding.viewPager);
            // The same pager is also bound to the layout's tabLayout, so two tab strips follow it.
            binding.tabLayout.setupWithViewPager(binding.viewPager);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Taps within 1000 ms of the last accepted one are ignored. With lastClickTime at 5000, a tap
     * at 5600 returns, while a tap at 6100 proceeds and becomes the new mark. packName and
     * packPrice must already be set by the pack card.
     */
    public final void startPayment() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        PayUPaymentParams payUPaymentParams = buildPaymentParams();
        openPayUCheckout(payUPaymentParams);
    }

    /**
     * Every outcome comes back through this listener. Only success sends anything to the server;
     * the other outcomes just show a toast.
     */
    public final void openPayUCheckout(PayUPaymentParams payUPaymentParams) {
        PayUCheckoutPro.open(this, payUPaymentParams, new PayUCheckoutProListener() {
            @Override
            public void setWebViewProperties(WebView webView, Object o) {
            }

            @Override
            public void generateHash(HashMap<String, String> valueMap, PayUHashGenerationListener hashGenerationListener) {
                String hashName = valueMap.get("hashName");
                String hashData = valueMap.get("hashString");
                if (!TextUtils.isEmpty(hashName) && !TextUtils.isEmpty(hashData)) {
                    String hash = CommonClass.calculateHash(hashData + CommonClass.Merchant_Salt);
                    HashMap<String, String> dataMap = new HashMap<>();
                    dataMap.put(hashName, hash);
                    hashGenerationListener.onHashGenerated(dataMap);
                }
            }

            @Override
            public void onPaymentSuccess(Object o) {
                emitPurchasePack(packName, packMinutes, packPrice);
            }

            @Override
            public void onPaymentFailure(Object o) {
                Toast.makeText(ProfileDetailActivity.this, "Purchase Failed", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onPaymentCancel(boolean b) {
                Toast.makeText(ProfileDetailActivity.this, "Purchase Cancel", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(ProfileDetailActivity.this, "Failed", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Amount and product info come from the chosen pack. The transaction id is the current epoch
     * milliseconds as a string. Each udf entry holds its own key name as its value.
     */
    public final PayUPaymentParams buildPaymentParams() {
        HashMap<String, Object> additionalParamsMap = new HashMap<>();
        additionalParamsMap.put("udf1", "udf1");
        additionalParamsMap.put("udf2", "udf2");
        additionalParamsMap.put("udf3", "udf3");
        additionalParamsMap.put("udf4", "udf4");
        additionalParamsMap.put("udf5", "udf5");

        PayUPaymentParams.Builder builder = new PayUPaymentParams.Builder();

        builder.setAmount(packPrice)
                .setIsProduction(true)
                .setProductInfo(packName)
                .setKey(CommonClass.Merchant_Key)
                .setPhone("9000000000")
                .setTransactionId(String.valueOf(System.currentTimeMillis()))
                .setFirstName(packName)
                .setEmail("payer@mail.example")
                .setSurl("https://payuresponse.firebaseapp.com/success")
                .setFurl("https://payuresponse.firebaseapp.com/failure")
                .setUserCredential(CommonClass.Merchant_Key + ":" + "user@mail.example")
                .setAdditionalParams(additionalParamsMap);

        return builder.build();
    }

    /**
     * Position 0 gets the image icon and position 1 the video icon. Any other position throws, so
     * the pager must keep exactly two items in this order.
     */
    public void setupCustomTabView(SmartTabLayout tabLayout) {
        final LayoutInflater inflater = LayoutInflater.from(tabLayout.getContext());
        final Resources res = tabLayout.getContext().getResources();

        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                final ImageView icon = (ImageView) inflater.inflate(R.layout.custom_tab_icon1, container, false);

                switch (position) {
                    case 0:
                        icon.setImageDrawable(res.getDrawable(R.drawable.tab_img));
                        break;
                    case 1:
                        icon.setImageDrawable(res.getDrawable(R.drawable.tab_video));
                        break;


                    default:
                        throw new IllegalStateException("Invalid position: " + position);
                }

                return icon;
            }

        });
    }

    /**
     * Rebuilds through setupTabs, which inflates another tab strip into tabContainer on every
     * call.
     */
    public void refreshTabs() {
        setupTabs();
    }

    /**
     * Sends only while the stored socket is connected. When it is not, nothing is sent and no
     * toast appears, because the toast sits in the outer catch, which runs only on an exception.
     */
    public final void emitAddFavorite() {
        try {
            if (socket != null && socket.connected()) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("UserId", prefs.getUserId());
                    object.put("receive_id", receiverModel.getUserId());
                    // Adding and removing share the dartush_favorite event and differ only in this
                    // action string, which the server matches exactly.
                    object.put("action", "add_foverite");

                    JSONObject finalObject = new JSONObject();
                    finalObject.put("en", "dartush_favorite");
                    finalObject.put("data", object);

                    SocketManager.getInstance().emit(finalObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public final void emitRemoveFavorite() {
        try {
            if (socket != null && socket.connected()) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("UserId", prefs.getUserId());
                    object.put("receive_id", receiverModel.getUserId());
                    object.put("action", "rm_favorite");

                    JSONObject finalObject = new JSONObject();
                    finalObject.put("en", "dartush_favorite");
                    finalObject.put("data", object);

                    SocketManager.getInstance().emit(finalObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Unlike the favorite emits, this sends through SocketManager without checking the stored
     * socket. It is called when the ad closes, and call() only logs the server's reply.
     */
    public final void emitVideoBonus() {
        try {
            JSONObject object = new JSONObject();
            object.put("UserId", prefs.getUserId());

            JSONObject finalObject = new JSONObject();
            finalObject.put("en", "dartush_watch_video_bonus");
            finalObject.put("data", object);

            SocketManager.getInstance().emit(finalObject);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ve) {
                Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                ve.printStackTrace();
            }
        }
    }

    /**
     * Marks the rejection as made by the caller, and takes both ids from preferences.
     */
    public void emitRejectCall() {
        try {
            JSONObject object = new JSONObject();
            object.put("caller", prefs.getUserId());
            object.put("callee", prefs.getCallUserId());
            object.put("action", "Reject");
            object.put("action_by", "caller");

            JSONObject finalObject = new JSONObject();
            finalObject.put("en", "dartush_Live_call_action");
            finalObject.put("data", object);

            SocketManager.getInstance().emit(finalObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the socket only when it reports connected. The emits that check the socket field stay
     * silent until this has run with a live connection.
     */
    @Override
    public void onSocketConnected(Socket socket) {
        if (socket.connected()) {
            this.socket = socket;
        }
    }

    @Override
    public void call(Object... args) {
        JSONObject data = (JSONObject) args[0];

        Log.e("TAG = Con", data.toString());
        try {
            String en = data.getString("en");
            if (en.equals("dartush_Live_purchase_pack")) {
                final JSONObject mainObject = data.getJSONObject("data");
                // Normal_pack replies go to the success handler without reading status. The
                // broadcast and contact packs check status first, then call_status 3 for a
                // rejection that carries a server message. Anything else counts as a failure.
                if (mainObject.getString("purchase_type").equalsIgnoreCase("Normal_pack")) {
                    RxScheduler.runOnUi(o -> onNormalPurchaseSuccess(mainObject, o));

                } else if (mainObject.getString("purchase_type").equalsIgnoreCase("Brodcast_pack")) {
                    if (mainObject.getString("status").equals("success")) {
                        RxScheduler.runOnUi(o -> onBroadcastPackSuccess(mainObject, o));
                    } else if (mainObject.getInt("call_status") == 3) {
                        RxScheduler.runOnUi(o -> onBroadcastPackRejected(mainObject, o));
                    } else {
                        RxScheduler.runOnUi(object -> onBroadcastPurchaseFailed(object));
                    }
                } else if (mainObject.getString("purchase_type").equalsIgnoreCase("Contact_pack")) {
                    if (mainObject.getString("status").equals("success")) {
                        RxScheduler.runOnUi(o -> onContactPurchaseSuccess(mainObject, o));
                    } else if (mainObject.getInt("call_status") == 3) {
                        RxScheduler.runOnUi(o -> onContactPurchaseRejected(mainObject, o));
                    } else {
                        RxScheduler.runOnUi(o -> onContactPurchaseFailed(o));
                    }
                }

            } else if (en.equals("dartush_Live_join_brodcast_user")) {
                final JSONObject mainObject = data.getJSONObject("data");
                // Any status other than success is reported to the user as busy.
                if (mainObject.getString("status").equalsIgnoreCase("success")) {
                    RxScheduler.runOnUi(o -> onBroadcastJoinAccepted(mainObject, o));
                } else {
                    RxScheduler.runOnUi(o -> {
                        try {
                            Toast.makeText(activeScreen, "User Is Busy", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            } else if (en.equals("dartush_Live_show_premiumdata")) {
                final JSONObject mainObject = data.getJSONObject("data");
                // call_status "1" posts an empty action, and 3 resets the contact pack and shows
                // the server message. Any other value is ignored.
                if (mainObject.getString("call_status").equals("1")) {
                    RxScheduler.runOnUi(o -> { });
                } else {
                    if (mainObject.getInt("call_status") == 3) {
                        RxScheduler.runOnUi(o -> onPremiumDataError(mainObject, o));
                    }
                }
            } else if (en.equals("dartush_Live_receiver_profile")) {
                final JSONObject mainObject = data.getJSONObject("data");
                RxScheduler.runOnUi(o -> onReceiverProfileLoaded(mainObject, o));
            } else if (en.equals("dartush_favorite")) {
                final JSONObject mainObject = data.getJSONObject("data");
                Log.e("Testfav", " = " + mainObject);
                // The payload is only logged. The button swap follows favoriteAdding.
                RxScheduler.runOnUi(o -> onFavoriteChanged(o));
            } else if (en.equals("dartush_watch_video_bonus")) {
                final JSONObject mainObject = data.getJSONObject("data");
                Log.e("ideo_bonusdatat", " = " + mainObject);
            } else if (en.equals("dartush_Live_video_reward")) {
                final JSONObject mainObject = data.getJSONObject("data");
                RxScheduler.runOnUi(o -> onVideoRewardReceived(mainObject, o));
            } else if (en.equals("dartush_Live_purchase_pack_list")) {

                final JSONObject mainObject = data.getJSONObject("data");
                Log.e("datapurchase", "=" + mainObject);
                // Index 0 is a placeholder for the watch-video card, and the adapter never reads
                // its values.
                ArrayList<CoinHistoryItem> packs = new ArrayList<>();
                JSONArray dataPack = mainObject.getJSONArray("pack_list");
                CoinHistoryItem item = new CoinHistoryItem();

                item.setLabel("free");
                item.setDate("1500");
                item.setAction("200");
                item.setPackType("");
                item.setCoins("");
                packs.add(item);

                // CoinHistoryItem fields are reused: label holds pack_name, date holds the coin
                // count, action holds the price, packType holds the image path and coins holds the
                // offer flag. The adapter and the pack click read them back through those getters.
                for (int m = 0; m < dataPack.length(); m++) {
                    JSONObject obj = dataPack.getJSONObject(m);
                    CoinHistoryItem item1 = new CoinHistoryItem();
                    item1.setLabel(obj.getString("pack_name"));
                    item1.setDate(obj.getString("coin"));
                    item1.setAction(obj.getString("pack_price"));
                    item1.setPackType(obj.getString("img_path"));
                    item1.setCoins(obj.getString("offer"));
                    packs.add(item1);
                }
                // packList is replaced and the dialog is built in the same posted action, so the
                // adapter receives the new list.
                RxScheduler.runOnUi(o -> {
                    packList = packs;
                    onPackListLoaded(o);
                });
            } else if (en.equals("dartush_Live_video_find_user")) {
                final JSONObject mainObject = data.getJSONObject("data");
                // call_status is compared as a string: "3" means busy, "2" offline, "1" callee
                // reachable and "0" error. Any other value shows a message only when the reply's
                // socketid equals CommonClass.SocketId.
                String callStatus = mainObject.getString("call_status");
                if (callStatus.equalsIgnoreCase("3")) {
                    RxScheduler.runOnUi(o -> onFindUserBusy(mainObject, o));
                } else if (callStatus.equalsIgnoreCase("2")) {
                    RxScheduler.runOnUi(o -> onFindUserOffline(mainObject, o));
                } else if (callStatus.equalsIgnoreCase("1")) {
                    // On "1", the callee id, room name and token are stored before the UI update.
                    // The later Accept action configures the RTC engine from
                    // CommonClass.BroadcastRoomName and Agora_token.
                    mainObject.getJSONObject("callee_data");
                    String to = mainObject.getString("to");
                    prefs.setCalleeId(to);
                    mainObject.getString("unique_no");
                    AdsInitializer.roomName = mainObject.getString("unique_no");
                    CommonClass.BroadcastRoomName = mainObject.getString("unique_no");
                    CommonClass.Agora_token = mainObject.getString("Agora_token");
                    RxScheduler.runOnUi(o -> onFindUserAvailable(o));
                } else if (callStatus.equalsIgnoreCase("0")) {
                    RxScheduler.runOnUi(o -> onFindUserError(mainObject, o));
                } else if (CommonClass.SocketId.equals(mainObject.getString("socketid"))) {
                    CommonClass.SocketId = mainObject.getString("socketid");
                    RxScheduler.runOnUi(o -> onSocketIdUpdated(mainObject, o));
                }
            } else if (en.equals("dartush_Live_call_action")) {
                final JSONObject mainObject = data.getJSONObject("data");
                // Accept uses the room stored by the earlier find-user "1" reply. The call screen
                // opens as broadcaster only if the current balance still covers the rate captured
                // in onCreate, for example 40 coins against 30; with less, this screen finishes.
                // This branch runs directly in call(), not through runOnUi.
                if (mainObject.getString("action").equalsIgnoreCase("Accept")) {
                    getRtcConfig().setChannelName(CommonClass.BroadcastRoomName);
                    getRtcConfig().setToken(CommonClass.Agora_token);
                    if (prefs.getCoins() >= requiredCoins) {
                        Intent i = new Intent(this, LiveVideoCallActivity.class);
                        i.putExtra("key_client_role", Constants.CLIENT_ROLE_BROADCASTER);
                        startActivity(i);
                    } else {
                        finish();
                    }
                } else if (mainObject.getString("action").equalsIgnoreCase("Reject")) {
                    RxScheduler.runOnUi(o -> onCallRejected(o));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterSocketListener() {
        SocketManager.getInstance().removeListener(this);
    }

    /**
     * Activates the minute pack and stores total_new_minute as the new call minutes.
     */
    private void onNormalPurchaseSuccess(JSONObject mainObject, Object o) {
        try {
            prefs.setMinutePackActive(true);
            prefs.setCallMinutes(mainObject.getInt("total_new_minute"));
            try {
                Toast.makeText(this, "Purchase Successfully", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TimeAgo turns expire_date into display text before it is stored. The broadcast call time
     * goes into the same call-minutes preference that the minute pack uses.
     */
    private void onBroadcastPackSuccess(JSONObject mainObject, Object o) {
        try {
            prefs.setBroadcastActive(true);
            prefs.setBroadcastDays(mainObject.getInt("expire_day"));
            String remainingTime = new TimeAgo().locale(this).getDate(mainObject.getString("expire_date"));
            prefs.setCallMinutes(mainObject.getInt("brodcast_call_time"));
            prefs.setBroadcastExpiry(remainingTime);

            Toast.makeText(this, "Broadcast Purchase Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server's message, then clears the broadcast pack and stores a fixed expiry string.
     */
    private void onBroadcastPackRejected(JSONObject mainObject, Object o) {
        try {
            Toast.makeText(this, mainObject.getString("msg"), Toast.LENGTH_SHORT).show();
            prefs.setBroadcastActive(false);
            prefs.setBroadcastDays(0);
            prefs.setBroadcastExpiry("02/09/2020 12:42:50 PM");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores expire_after as the contact expiry value.
     */
    private void onContactPurchaseSuccess(JSONObject mainObject, Object o) {
        try {
            prefs.setContactActive(true);
            prefs.setContactExpiry(mainObject.getInt("expire_after"));
            Toast.makeText(this, "Contact Purchase Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onContactPurchaseRejected(JSONObject mainObject, Object o) {
        try {
            Toast.makeText(this, mainObject.getString("msg"), Toast.LENGTH_SHORT).show();
            prefs.setContactActive(false);
            prefs.setContactExpiry(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the room, token, broadcaster name and picture in CommonClass for LiveActivity, sets
     * the RTC channel and token, and opens LiveActivity as audience. The listener is removed
     * before the start so this screen ignores later socket events, and then the screen finishes.
     */
    private void onBroadcastJoinAccepted(JSONObject mainObject, Object o) {
        try {
            CommonClass.BroadcastRoomName = mainObject.getString("unique_no");
            CommonClass.Agora_token = mainObject.getString("Agora_token");
            CommonClass.BroadcasterName = receiverModel.getUserName();
            CommonClass.BroadcasterPP = receiverModel.getProfilePic();
            getRtcConfig().setChannelName(CommonClass.BroadcastRoomName);
            getRtcConfig().setToken(CommonClass.Agora_token);
            Intent i = new Intent(ProfileDetailActivity.this, LiveActivity.class);
            i.putExtra("key_client_role", Constants.CLIENT_ROLE_AUDIENCE);
            try {
                unregisterSocketListener();
                startActivity(i);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onContactPurchaseFailed(Object o) {
        try {
            Toast.makeText(this, "Purchase Fail", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ve) {
                ve.printStackTrace();
            }
        }
    }

    private void onBroadcastPurchaseFailed(Object o) {
        try {
            Toast.makeText(this, "Purchase Fail", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ve) {
                ve.printStackTrace();
            }
        }
    }

    /**
     * Applies the same reset as a rejected contact pack and shows the server's msg.
     */
    private void onPremiumDataError(JSONObject mainObject, Object o) {
        try {
            prefs.setContactActive(false);
            prefs.setContactExpiry(0);
            Toast.makeText(this, mainObject.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each profile entry, stores inter_call, isLive and Brodcast_video, caches the gallery in
     * FileDatabase and sets the favorite buttons; with several entries, the last one's values win.
     * Tabs and the call button are set up afterwards. Gallery keys are read as img1..imgN and
     * video1..videoN, where N is the object's key count, so a gap in the numbering throws and the
     * catch skips tab setup.
     */
    private void onReceiverProfileLoaded(JSONObject mainObject, Object o) {
        try {
            JSONArray dataArray = mainObject.getJSONArray("data");
            for (int j = 0; j < dataArray.length(); j++) {
                JSONObject object = dataArray.getJSONObject(j);
                interCall = object.getString("inter_call");
                isLive = object.getInt("isLive");
                broadcastVideo = object.getInt("Brodcast_video");
                object.getInt("search");
                JSONObject pictureObject = object.getJSONObject("Profile_galary");
                ArrayList<VideoEntry> ss = new ArrayList<>();
                ArrayList<VideoEntry> ssVideo = new ArrayList<>();
                // When the first count for this user's images is zero, every image is inserted.
                // Otherwise each URL is checked with countByUserFileAndImage and only URLs
                // returning zero are added, so repeated visits do not duplicate rows.
                if (database.countByUserAndFileType(object.getString("_id"), "", "Image", 1) == 0) {
                    for (int i = 0; i < pictureObject.length(); i++) {
                        String pictureUrl = pictureObject.getString("img" + (i + 1));
                        VideoEntry videoEntry = new VideoEntry();
                        videoEntry.setFileUrl(pictureUrl);
                        videoEntry.setFileType("Image");
                        videoEntry.setUserId(object.getString("_id"));
                        // Indexes 0 and 1 get an empty tag and later images get their index.
                        // img1..img4 are therefore tagged "", "", "2", "3".
                        if (i > 1) {
                            videoEntry.setTag(i + "");
                        } else {
                            videoEntry.setTag("");
                        }
                        ss.add(videoEntry);
                    }
                    Log.e("DataSize", " Image -> ST -> 1");
                    database.insertPremiumUsers(ss);
                } else {
                    for (int i = 0; i < pictureObject.length(); i++) {
                        String pictureUrl = pictureObject.getString("img" + (i + 1));
                        Log.e("DataSize", " Image -> ST__Data -> " + database.countByUserAndFileType(object.getString("_id"), pictureUrl, "Image", 2));
                        if (database.countByUserFileAndImage(object.getString("_id"), pictureUrl, "Image", 2) == 0) {
                            VideoEntry videoEntry = new VideoEntry();
                            videoEntry.setFileUrl(pictureUrl);
                            videoEntry.setFileType("Image");
                            videoEntry.setUserId(object.getString("_id"));
                            if (i > 1) {
                                videoEntry.setTag(i + "");
                            } else {
                                videoEntry.setTag("");
                            }
                            ss.add(videoEntry);
                        }
                    }
                    if (ss.size() != 0) {
                        Log.e("DataSize", " Image -> ST -> 2");
                        database.insertPremiumUsers(ss);
                    }
                }
                JSONObject videoObject = object.getJSONObject("Video_galary");
                // Videos use the same cache rule with the branches in the other order: a nonzero
                // count means per-URL checks, and zero means insert everything.
                if (database.countByUserAndFileType(object.getString("_id"), "", "Video", 1) != 0) {
                    for (int i = 0; i < videoObject.length(); i++) {
                        String pictureUrl = videoObject.getString("video" + (i + 1));
                        if (database.countByUserFileAndImage(object.getString("_id"), pictureUrl, "Video", 2) == 0) {
                            VideoEntry videoEntry = new VideoEntry();
                            videoEntry.setFileUrl(pictureUrl);
                            videoEntry.setFileType("Video");
                            videoEntry.setUserId(object.getString("_id"));
                            // Only the first video gets an empty tag, so video1..video3 are tagged
                            // "", "1", "2".
                            if (i != 0) {
                                videoEntry.setTag(i + "");
                            } else {
                                videoEntry.setTag("");
                            }
                            ssVideo.add(videoEntry);
                        }
                    }
                    if (ssVideo.size() != 0) {
                        Log.e("DataSize", " Image -> ST -> 4");
                        database.insertPremiumUsers(ssVideo);
                    }

                } else {
                    for (int i = 0; i < videoObject.length(); i++) {
                        String pictureUrl = videoObject.getString("video" + (i + 1));
                        VideoEntry videoEntry = new VideoEntry();
                        videoEntry.setFileUrl(pictureUrl);
                        videoEntry.setFileType("Video");
                        videoEntry.setUserId(object.getString("_id"));
                        if (i != 0) {
                            videoEntry.setTag(i + "");
                        } else {
                            videoEntry.setTag("");
                        }
                        ssVideo.add(videoEntry);
                    }
                    Log.e("DataSize", " Image -> ST -> 3");
                    database.insertPremiumUsers(ssVideo);
                }

                // The server's favorite flag sets the starting button pair. Later toggles go
                // through onFavoriteChanged.
                if (object.getBoolean("favorite")) {
                    binding.favButton.setVisibility(View.GONE);
                    binding.unfavButton.setVisibility(View.VISIBLE);
                } else {
                    binding.favButton.setVisibility(View.VISIBLE);
                    binding.unfavButton.setVisibility(View.GONE);
                }
            }
            setupTabs();

            // With inter_call "2", both call buttons end up hidden. Otherwise a video broadcaster
            // gets the join button and anyone else gets the call button.
            if (interCall.equalsIgnoreCase("2")) {
                binding.joinNowButton.setVisibility(View.VISIBLE);
                binding.joinNowButton.setClickable(false);
                binding.joinNowButton.setFocusableInTouchMode(false);
                binding.videoCallNowButton.setVisibility(View.GONE);
                binding.joinNowButton.setVisibility(View.GONE);
            } else {
                if (broadcastVideo == 1) {
                    buttonState = "joingbtn";
                    binding.videoCallNowButton.setVisibility(View.GONE);
                    binding.joinNowButton.setVisibility(View.VISIBLE);
                    binding.broadcastNotLayout.setVisibility(View.GONE);
                } else {
                    buttonState = "callbtn";
                    binding.videoCallNowButton.setVisibility(View.VISIBLE);
                    binding.joinNowButton.setVisibility(View.GONE);
                    binding.broadcastNotLayout.setVisibility(View.GONE);
                }
            }
            updateOnlineStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFavoriteChanged(Object o) {
        try {
            if (favoriteAdding) {
                binding.unfavButton.setVisibility(View.VISIBLE);
                binding.favButton.setVisibility(View.GONE);
            } else {
                binding.unfavButton.setVisibility(View.GONE);
                binding.favButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the status is kept, and the adapter reads it when it binds the first card.
     */
    private void onVideoRewardReceived(JSONObject mainObject, Object o) {
        try {
            mainObject.getInt("reward_coin");
            rewardStatus = mainObject.getBoolean("status");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPackListLoaded(Object o) {
        try {
            showPackDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the pack list for this app's package. The reply handler builds packList and opens
     * the dialog.
     */
    public void emitPurchasePackList() {
        try {
            if (socket != null && socket.connected()) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("package", "com.dravitia.fourvideocallrandomcall");
                    object.put("UserId", prefs.getUserId());

                    JSONObject finalObject = new JSONObject();
                    finalObject.put("en", "dartush_Live_purchase_pack_list");
                    finalObject.put("data", object);

                    SocketManager.getInstance().emit(finalObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * The only request field is the receiver id. The reply handler fills in the rest of the
     * screen.
     */
    public void emitReceiverProfile(String receiverId) {
        try {
            if (socket != null && socket.connected()) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("receiver_id", receiverId);

                    JSONObject finalObject = new JSONObject();
                    finalObject.put("en", "dartush_Live_receiver_profile");
                    finalObject.put("data", object);

                    SocketManager.getInstance().emit(finalObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Shows the server message, then a second toast asking the user to buy coins. The second toast
     * appears even if reading msg failed.
     */
    private void onFindUserBusy(JSONObject mainObject, Object o) {
        try {
            Toast.makeText(this, mainObject.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this, "Please Purchase Coins", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs the waiting animation first. After 3000 ms it restores the profile view, shows that the
     * user is offline and stores the reply's video_url in AdsInitializer.videoUrl.
     */
    private void onFindUserOffline(JSONObject mainObject, Object o) {
        animateCallerImage();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxScheduler.runOnUi(o -> showOfflineUser(mainObject, o));
            }

            private void showOfflineUser(JSONObject mainObject, Object o) {
                try {
                    AdsInitializer.videoUrl = mainObject.getString("video_url");
                    Toast.makeText(activeScreen, "User Not Online", Toast.LENGTH_SHORT).show();
                    Log.e("Responce", "User Offline");
                    binding.mainContainer.setVisibility(View.VISIBLE);
                    binding.waitContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3000);
    }

    /**
     * Starts the waiting screen for a reachable callee. The flow continues when an Accept or
     * Reject action arrives.
     */
    private void onFindUserAvailable(Object o) {
        animateReceiverImage();
    }

    private void onFindUserError(JSONObject mainObject, Object o) {
        try {
            Toast.makeText(this, mainObject.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSocketIdUpdated(JSONObject mainObject, Object o) {
        try {
            Toast.makeText(this, mainObject.getString("msg"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides only the wait overlay. The profile view underneath stays as it was.
     */
    private void onCallRejected(Object o) {
        Log.e("Responce", "da6ta");
        binding.waitContainer.setVisibility(View.GONE);
    }

    /**
     * Sends only with a connected stored socket. The payload depends on purchaseType:
     * Brodcast_pack sends the count as days, Contact_pack sends it as number, and empty sends it
     * as minute with purchase_type call_pack. Any other non-empty value sends nothing. The current
     * coin balance goes along as user_coin.
     */
    public void emitPurchasePack(String packName, int minutes, String price) {
        try {
            if (socket != null && socket.connected()) {

                if (!purchaseType.equalsIgnoreCase("")) {
                    if (purchaseType.equalsIgnoreCase("Brodcast_pack")) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("UserId", prefs.getUserId());
                            object.put("purchase_type", purchaseType);
                            object.put("Inapp_pack_name", packName);
                            object.put("days", minutes);
                            object.put("user_coin", prefs.getCoins());
                            object.put("pack_price", price);

                            JSONObject finalObject = new JSONObject();
                            finalObject.put("en", "dartush_Live_purchase_pack");
                            finalObject.put("data", object);

                            SocketManager.getInstance().emit(finalObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (purchaseType.equalsIgnoreCase("Contact_pack")) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("UserId", prefs.getUserId());
                            object.put("Inapp_pack_name", packName);
                            object.put("purchase_type", purchaseType);
                            object.put("number", minutes);
                            object.put("user_coin", prefs.getCoins());
                            object.put("pack_price", price);

                            JSONObject finalObject = new JSONObject();
                            finalObject.put("en", "dartush_Live_purchase_pack");
                            finalObject.put("data", object);

                            SocketManager.getInstance().emit(finalObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("UserId", prefs.getUserId());
                        object.put("Inapp_pack_name", packName);
                        object.put("minute", minutes);
                        object.put("user_coin", prefs.getCoins());
                        object.put("pack_price", price);
                        object.put("purchase_type", "call_pack");

                        JSONObject finalObject = new JSONObject();
                        finalObject.put("en", "dartush_Live_purchase_pack");
                        finalObject.put("data", object);

                        SocketManager.getInstance().emit(finalObject);
                    } catch (Exception ve) {
                        try {
                            ve.printStackTrace();
                        } catch (Exception ve1) {
                            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                            ve1.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Both ids come from preferences. onDirectCallClicked stores the receiver's id just before
     * calling this.
     */
    public void emitJoinBroadcast() {
        try {
            if (socket != null && socket.connected()) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("from", prefs.getUserId());
                    object.put("to", prefs.getCallUserId());

                    JSONObject finalObject = new JSONObject();
                    finalObject.put("en", "dartush_Live_join_brodcast_user");
                    finalObject.put("data", object);

                    SocketManager.getInstance().emit(finalObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Marks the call as not free in AppController before sending. Unlike emitPurchasePack, this
     * does not check the stored socket. The reply arrives as dartush_Live_video_find_user.
     */
    public void emitFindUser(String s) {
        try {
            AppController.getInstance().isCallFree = false;

            try {
                JSONObject object = new JSONObject();
                object.put("from", prefs.getUserId());
                object.put("to", prefs.getCallUserId());
                object.put("package", "com.dravitia.fourvideocallrandomcall");
                object.put("call_type", s);

                JSONObject finalObject = new JSONObject();
                finalObject.put("en", "dartush_Live_video_find_user");
                finalObject.put("data", object);

                SocketManager.getInstance().emit(finalObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Builds a new dialog each time and binds a two-column grid to the current packList.
     * Dismissing it cancels the watch-video countdown so the timer stops updating cards that are
     * no longer shown.
     */
    public void showPackDialog() {
        dialog = new Dialog(this, R.style.Transparent);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_layout_dialogprofilenew, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (watchVideoTimer != null) {
                watchVideoTimer.cancel();
            }
        });
        ItemOffsetDecoration itemDecoration1 = new ItemOffsetDecoration(this, R.dimen.item_offset);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        dialogBinding.packList.addItemDecoration(itemDecoration1);
        dialogBinding.packList.setHasFixedSize(true);
        dialogBinding.packList.setLayoutManager(layoutManager1);
        packAdapter = new PackAdapter(ProfileDetailActivity.this, packList);
        dialogBinding.packList.setAdapter(packAdapter);
        dialog.show();

    }

    /**
     * An inner class, so cards can reach the activity's prefs, dialog, timer and pack fields.
     * Position 0 is the watch-video reward card, and every other position is a pack that can be
     * bought.
     */
    public class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackViewHolder> {
        public Activity activity;
        public ArrayList<CoinHistoryItem> packs = new ArrayList<>();

        public PackAdapter(Activity activity, ArrayList<CoinHistoryItem> packs) {
            this.activity = activity;
            this.packs = packs;
        }

        @Override
        public PackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PackViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.packlist_item1, parent, false));
        }


        @Override
        public void onBindViewHolder(PackViewHolder holder, int position) {

            BaseHomeBinding binding = holder.binding;

            // With rewardStatus true, the countdown starts and tapping the card opens the ad.
            // Otherwise the countdown still runs, but no tap action is set.
            if (position == 0) {
                if (rewardStatus) {
                    startWatchVideoTimer(binding, 0);
                    binding.packCard.setOnClickListener((view) -> onWatchVideoClicked(binding, view));
                } else {
                    try {
                        startWatchVideoTimer(binding, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                binding.rewardLayout.setVisibility(View.GONE);
                binding.watchVideoIcon.setVisibility(View.GONE);

                // The coins getter holds the offer flag, and the text "true" in any letter case
                // shows the badge.
                if (packs.get(position).getCoins().equalsIgnoreCase("true")) {
                    binding.offerBadge.setVisibility(View.VISIBLE);
                } else {
                    binding.offerBadge.setVisibility(View.GONE);
                }
                binding.packLayout.setVisibility(View.VISIBLE);
                // The date getter holds the coin count, which must be numeric because parseInt
                // throws otherwise.
                int mintutes = Integer.parseInt(packs.get(position).getDate());
                binding.coinText.setText(mintutes + "");
                // The price text is the pack price behind a currency symbol.
                binding.priceText.setText("\u20B9 " + packs.get(position).getAction());
                Glide.with(activity).asBitmap().load(prefs.getImageBaseUrl() + packs.get(position).getPackType()).thumbnail(Glide.with(activity).asBitmap().load(prefs.getImageBaseUrl() + packs.get(position).getPackType())).into(binding.packImage);
                // Order on tap: close the dialog, copy this pack's name, price and coins into the
                // activity fields, then start the payment, which reads those fields.
                binding.packCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        packName = packs.get(position).getLabel();
                        packPrice = packs.get(position).getAction();
                        packMinutes = Integer.parseInt(packs.get(position).getDate());
                        onPayClick(ProfileDetailActivity.this);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return packs.size();
        }

        public class PackViewHolder extends RecyclerView.ViewHolder {
            public BaseHomeBinding binding;

            public PackViewHolder(BaseHomeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Clears any running animation when a card leaves the window, so a reused view does not
         * keep animating.
         */
        @Override
        public void onViewDetachedFromWindow(PackViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            holder.itemView.clearAnimation();
        }

        /**
         * If no ad is loaded, the card stays clickable and nothing else happens. If one is loaded,
         * the card is disabled; opening or clicking the ad stores a reward time eight hours ahead
         * and rebinds, which restarts the countdown from that time. Closing the ad asks the server
         * for the bonus.
         */
        private void onWatchVideoClicked(BaseHomeBinding binding, View view) {
            if (rewardStatus) {
                if (InterstitialAdHelper.isLoaded) {
                    binding.packCard.setClickable(false);
                    binding.packCard.setFocusableInTouchMode(false);

                    InterstitialAdHelper.showAd(activity, "false", new AdEventListener() {
                        @Override
                        public void onAdOpened() {
                            try {
                                // The time is formatted and parsed back with the same pattern,
                                // which drops milliseconds, so the stored value is in whole
                                // seconds. If the ad opens at 21:30:00, the stored time is
                                // 05:30:00 on the next day.
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa");
                                Date date = new Date();
                                String currentTime = formatter.format(date);

                                // the next reward unlocks eight hours from now
                                Date date1 = formatter.parse(currentTime);
                                Calendar calendar1 = Calendar.getInstance();
                                calendar1.setTime(date1);
                                int hour = 8;
                                calendar1.add(Calendar.HOUR, hour);

                                String newTime = formatter.format(calendar1.getTime());
                                prefs.setRewardTime(newTime);
                                notifyDataSetChanged();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            try {
                                // Applies the same eight-hour step as onAdOpened, so whichever of
                                // the two events fires last sets the stored time.
                                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa");
                                Date date = new Date();
                                String currentTime = formatter.format(date);

                                Date date1 = formatter.parse(currentTime);
                                Calendar calendar1 = Calendar.getInstance();
                                calendar1.setTime(date1);
                                int hour = 8;
                                calendar1.add(Calendar.HOUR, hour);

                                String newTime = formatter.format(calendar1.getTime());
                                prefs.setRewardTime(newTime);
                                notifyDataSetChanged();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The bonus request goes out only after the ad closes, whether or not it
                        // was clicked.
                        @Override
                        public void onAdClosed() {
                            onVideoBonusClick(ProfileDetailActivity.this);
                        }
                    });
                } else {
                    InterstitialAdHelper.isLoaded = false;
                    binding.packCard.setClickable(true);
                    binding.packCard.setFocusableInTouchMode(true);
                }
            } else {
                Toast.makeText(activity, "All ready Today Get Coins", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Each call loads a new Animation instance, so the three views do not share one.
         */
        public Animation createWatchAnimation(int animationRes) {
            return AnimationUtils.loadAnimation(getApplicationContext(), animationRes);
        }

        /**
         * The previous countdown is cancelled first because only one timer is kept, and the new
         * one counts down to the stored reward time. Each tick shows the remaining time and keeps
         * the card disabled. When it finishes, the card is re-enabled, shows Watch Video and
         * starts its animations.
         */
        public void startWatchVideoTimer(BaseHomeBinding binding, int mainPosition) {
            if (watchVideoTimer != null) {
                watchVideoTimer.cancel();
            }
            watchVideoTimer = createCountdownTimer(new CountdownListener() {
                @Override
                public void onCountdownTick(String timeString) {
                    binding.timerLayout.setVisibility(View.VISIBLE);
                    binding.packLayout.setVisibility(View.GONE);
                    binding.offerBadge.setVisibility(View.GONE);
                    binding.coinText.setText("" + timeString);
                    binding.priceText.setText("Get 10 Coins");
                    binding.packCard.setClickable(false);
                    binding.packCard.setFocusableInTouchMode(false);
                }

                @Override
                public void onCountdownFinish() {
                    binding.packLayout.setVisibility(View.GONE);
                    binding.offerBadge.setVisibility(View.GONE);
                    binding.coinText.setVisibility(View.VISIBLE);
                    startWatchVideoAnimations(binding);
                    binding.priceText.setText("Get 10 Coins");
                    binding.coinText.setText("Watch Video");
                    binding.packCard.setClickable(true);
                    binding.packCard.setFocusableInTouchMode(true);
                }
            }).start();
        }

        /**
         * Clearing first makes a repeated finish restart the animations from the beginning.
         */
        public void startWatchVideoAnimations(BaseHomeBinding binding) {
            binding.watchVideoIcon.clearAnimation();
            binding.coinImage.clearAnimation();
            binding.coinImage2.clearAnimation();
            binding.watchVideoIcon.startAnimation(createWatchAnimation(R.anim.watch_video_anim));
            binding.coinImage.startAnimation(createWatchAnimation(R.anim.watch_video_coin));
            binding.coinImage2.startAnimation(createWatchAnimation(R.anim.watch_video_coin1));
        }
    }

    /**
     * Shows the wait overlay with a heartbeat on the heart image and loads the callee image and
     * the user's own picture. Both pictures slide in, and the call-now button appears with a scale
     * animation 1000 ms later.
     */
    public final void animateReceiverImage() {
        binding.waitContainer.setVisibility(View.VISIBLE);
        binding.heartImage.clearAnimation();
        binding.heartImage.startAnimation(CommonClass.Animation(R.anim.hartbitanim, this));
        Glide.with(this).asBitmap().load(prefs.getImageBaseUrl() + prefs.getCallUserImage()).thumbnail(Glide.with(this).asBitmap().load(prefs.getCallUserImage())).into(binding.profileImage);

        // For a Normal login, a picture name ending in .jpg, .png or .webp loads from the image
        // base URL. An empty name shows the default drawable, and any other name is parsed as a
        // drawable resource id, which throws if it is not numeric. The two social login types load
        // the stored value as a full URL.
        if (prefs.getLoginType().equalsIgnoreCase("Normal")) {
            if (prefs.getProfileImage().endsWith(".jpg") || prefs.getProfileImage().endsWith(".png") || prefs.getProfileImage().endsWith(".webp")) {
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(prefs.getImageBaseUrl()
                        + prefs.getProfileImage()).error(R.drawable.ic_avatar_128);
                thumbnailRequest.into(binding.profileImage);
            } else {
                if (prefs.getProfileImage().equalsIgnoreCase("")) {
                    binding.profileImage.setImageResource(R.drawable.login_user);
                } else {
                    int img = Integer.parseInt(prefs.getProfileImage());
                    binding.profileImage.setImageResource(img);
                }
            }
        } else if (prefs.getLoginType().equalsIgnoreCase("Google") || prefs.getLoginType().equalsIgnoreCase("Facebook")) {
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(prefs.getProfileImage()).error(R.drawable.login_user);
            thumbnailRequest.into(binding.profileImage);
        } else {
            if (prefs.getProfileImage().equalsIgnoreCase("")) {
                binding.profileImage.setImageResource(R.drawable.login_user);
            } else {
                int img = Integer.parseInt(prefs.getProfileImage());
                binding.profileImage.setImageResource(img);
            }
        }

        binding.profileImage.clearAnimation();
        binding.profileGifImage.clearAnimation();
        binding.callNowButton.clearAnimation();
        binding.profileImage.startAnimation(CommonClass.Animation(R.anim.slide_in_right, this));
        binding.profileGifImage.startAnimation(CommonClass.Animation(R.anim.slide_in_left, this));
        binding.callNowButton.setVisibility(View.GONE);
        android.os.Handler h = new android.os.Handler();
        h.postDelayed(new Runnable() {

            public void run() {
                binding.callNowButton.setVisibility(View.VISIBLE);
                binding.callNowButton.startAnimation(CommonClass.Animation(R.anim.slide_in_scale, ProfileDetailActivity.this));
            }

        }, 1000);
    }

    /**
     * Runs the same sequence as animateReceiverImage, except that the callee image goes into
     * profileGifImage and profileImage is left for the user's own picture.
     */
    public final void animateCallerImage() {
        binding.heartImage.clearAnimation();
        binding.waitContainer.setVisibility(View.VISIBLE);
        binding.heartImage.startAnimation(CommonClass.Animation(R.anim.hartbitanim, this));
        Glide.with(this).asBitmap().load(prefs.getImageBaseUrl() + prefs.getCallUserImage()).thumbnail(Glide.with(this).asBitmap().load(prefs.getCallUserImage())).into(binding.profileGifImage);

        if (prefs.getLoginType().equalsIgnoreCase("Normal")) {
            if (prefs.getProfileImage().endsWith(".jpg") || prefs.getProfileImage().endsWith(".png") || prefs.getProfileImage().endsWith(".webp")) {
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(prefs.getImageBaseUrl()
                        + prefs.getProfileImage()).error(R.drawable.ic_avatar_128);
                thumbnailRequest.into(binding.profileImage);
            } else {
                if (prefs.getProfileImage().equalsIgnoreCase("")) {
                    binding.profileImage.setImageResource(R.drawable.login_user);
                } else {
                    int img = Integer.parseInt(prefs.getProfileImage());
                    binding.profileImage.setImageResource(img);
                }
            }
        } else if (prefs.getLoginType().equalsIgnoreCase("Google") || prefs.getLoginType().equalsIgnoreCase("Facebook")) {
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(this).load(prefs.getProfileImage()).error(R.drawable.login_user);
            thumbnailRequest.into(binding.profileImage);
        } else {
            if (prefs.getProfileImage().equalsIgnoreCase("")) {
                binding.profileImage.setImageResource(R.drawable.login_user);
            } else {
                int img = Integer.parseInt(prefs.getProfileImage());
                binding.profileImage.setImageResource(img);
            }
        }

        binding.profileImage.clearAnimation();
        binding.profileGifImage.clearAnimation();
        binding.callNowButton.clearAnimation();
        binding.profileImage.startAnimation(CommonClass.Animation(R.anim.slide_in_right, this));
        binding.profileGifImage.startAnimation(CommonClass.Animation(R.anim.slide_in_left, this));
        binding.callNowButton.setVisibility(View.GONE);
        android.os.Handler h = new android.os.Handler();
        h.postDelayed(new Runnable() {

            public void run() {
                binding.callNowButton.setVisibility(View.VISIBLE);
                binding.callNowButton.startAnimation(CommonClass.Animation(R.anim.slide_in_scale, ProfileDetailActivity.this));
            }

        }, 1000);
    }

    /**
     * The duration is the stored reward time minus now, both at whole-second precision in the
     * dd/MM/yyyy HH:mm:ss aa pattern. If parsing fails the duration stays 0, and a zero or
     * negative duration makes the timer finish as soon as it starts. Ticks come once per second.
     */
    public CountDownTimer createCountdownTimer(CountdownListener listener) {
        long totalTime = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa");
            String currentTime = simpleDateFormat.format(new Date());
            Date date2 = simpleDateFormat.parse(prefs.getRewardTime());
            Date date1 = simpleDateFormat.parse(currentTime);
            long difference = date2.getTime() - date1.getTime();
            totalTime = difference;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into whole hours, minutes within the hour and seconds
                // within the minute. 11107000 ms gives 3 h, 185 - 180 = 5 min and 11107 - 11100 =
                // 7 s, shown as "03 : 05 : 07".
                String timeString = String.format("%02d : %02d : %02d",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                listener.onCountdownTick(timeString);
            }

            @Override
            public void onFinish() {
                // The stored reward time is reset to a fixed value before the listener runs, and
                // the next bind counts down from that value.
                prefs.setRewardTime("22/08/2020 4:15:00 AM");
                listener.onCountdownFinish();
            }
        };
    }

    /**
     * The adapter supplies the view updates through this interface, while createCountdownTimer
     * handles the timing.
     */
    public interface CountdownListener {
        void onCountdownTick(String timeString);

        void onCountdownFinish();
    }

}
