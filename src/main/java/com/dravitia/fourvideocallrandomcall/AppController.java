/*
 * Application subclass that owns process-wide services and exposes them through the static
 * instance: a lazily built Volley queue, a lazily created Socket.IO client, the Agora RTC engine
 * with its handler, config and stats collector, and user preferences. onCreate sets the instance
 * first, then builds the preferences, sets up the Facebook SDK, makes a scaled and blurred ad
 * bitmap and creates the RTC engine. It ends by copying stored RTC settings into the config.
 * Screens read and write the public fields directly. registerDevice reads the preferences built in
 * onCreate, so it has to run after onCreate.
 */
package com.dravitia.fourvideocallrandomcall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.blongho.country_data.World;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketConfig;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketListener;
import com.dravitia.fourvideocallrandomcall.LiveVideoCall.socket.SocketManager;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.AdsInitializer;
import com.dravitia.fourvideocallrandomcall.adsWithAdmobNative.Bitaclass.AppOpenManager;
import com.dravitia.fourvideocallrandomcall.broadcasting.rtc.AgoraEventHandler;
import com.dravitia.fourvideocallrandomcall.broadcasting.rtc.EngineConfig;
import com.dravitia.fourvideocallrandomcall.broadcasting.rtc.EventHandler;
import com.dravitia.fourvideocallrandomcall.broadcasting.stats.StatsManager;
import com.dravitia.fourvideocallrandomcall.broadcasting.utils.AgoraPreferences;
import com.dravitia.fourvideocallrandomcall.broadcasting.utils.LogFileHelper;
import com.dravitia.fourvideocallrandomcall.database.FileDatabase;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import org.json.JSONObject;

public class AppController
        extends Application {

    /**
     * Set as the tag on every request added through addToRequestQueue, so those requests share one
     * tag.
     */
    public static final String TAG
            = AppController.class.getSimpleName();
    public RequestQueue requestQueue;


    /**
     * Assigned at the start of onCreate, so getInstance returns null if it is called before that.
     */
    public static AppController instance;
    public int unusedCounter = 0;

    public com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences userPrefs;


    /**
     * Shared across the process; created by the first getSocket call and reused afterwards.
     */
    public static Socket socket;
    /**
     * The native ad image scaled in onCreate; nativeAdBitmap holds the blurred result derived from
     * it.
     */
    public Bitmap scaledBitmap;
    public Bitmap nativeAdBitmap;

    /**
     * Creates the client on first use from SocketConfig.SERVER_URL. If the URL cannot be parsed,
     * the stack trace is printed, null is returned and the next call tries again.
     */
    public static Socket getSocket() {
        if (socket == null) {
            try {
                socket = IO.socket(SocketConfig.SERVER_URL);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return socket;
    }

    /**
     * Resets the SocketManager singleton, reinitialises it with the given context and then
     * connects it, in that order.
     */
    public void reconnectSocket(Context context) {
        SocketManager.getInstance().reset();
        SocketManager.getInstance().init(context);
        SocketManager.getInstance().connect();
    }

    /**
     * Builds a registration payload from the stored preferences and the device's ANDROID_ID and
     * sends it as a single socket event. Any exception while building or sending is printed and
     * the method returns.
     */
    public void registerDevice() {
        try {
            String android_id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            JSONObject start = new JSONObject();
            // Normal and Google logins send the same fields, including Email, social_unique_id and
            // the fixed kurento value. Any other login type sends the social id under FB_id and
            // leaves out Email and kurento.
            if (userPrefs.getLoginType().equals("Normal")) {

                start.put("DeviceId", android_id);
                start.put("app_name", getString(R.string.app_name));
                start.put("package", "com.dravitia.fourvideocallrandomcall");
                start.put("version", "" + userPrefs.getVersion());
                start.put("d_type", "Android");
                start.put("kurento", "google1");
                start.put("user_name", userPrefs.getUserName());
                start.put("pp", userPrefs.getProfilePic());
                start.put("login_type", userPrefs.getLoginType());
                start.put("Email", userPrefs.getEmail());
                start.put("social_unique_id", userPrefs.getSocialUniqueId());
                start.put("phone_no", userPrefs.getPhoneNo());
                start.put("firebase_token", userPrefs.getFirebaseToken());


            } else if (userPrefs.getLoginType().equals("Google")) {
                start.put("DeviceId", android_id);
                start.put("app_name", getString(R.string.app_name));
                start.put("package", "com.dravitia.fourvideocallrandomcall");
                start.put("version", "" + userPrefs.getVersion());
                start.put("d_type", "Android");
                start.put("kurento", "google1");
                start.put("user_name", userPrefs.getUserName());
                start.put("pp", userPrefs.getProfilePic());
                start.put("login_type", userPrefs.getLoginType());
                start.put("Email", userPrefs.getEmail());
                start.put("social_unique_id", userPrefs.getSocialUniqueId());
                start.put("phone_no", userPrefs.getPhoneNo());
                start.put("firebase_token", userPrefs.getFirebaseToken());

            } else {
                start.put("DeviceId", android_id);
                start.put("app_name", getString(R.string.app_name));
                start.put("package", "com.dravitia.fourvideocallrandomcall");
                start.put("version", "" + userPrefs.getVersion());
                start.put("d_type", "Android");
                start.put("user_name", userPrefs.getUserName());
                start.put("pp", userPrefs.getProfilePic());
                start.put("login_type", userPrefs.getLoginType());
                start.put("FB_id", userPrefs.getSocialUniqueId());
                start.put("phone_no", userPrefs.getPhoneNo());
                start.put("firebase_token", userPrefs.getFirebaseToken());

            }


            // Wraps the payload in an envelope: en names the event and data carries the fields
            // built above.
            JSONObject start1 = new JSONObject();
            start1.put("en", "dartush_Mini_App_register");
            start1.put("data", start);

            SocketManager.getInstance().sendEvent(start1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before anything else so that the getInstance calls below, and in other
        // components, find this object.
        instance = this;
        new AppOpenManager(this);

        World.init(getApplicationContext());
        new FileDatabase(this);
        // Has to exist before registerDevice runs, because that method reads every field from it.
        userPrefs = new com.dravitia.fourvideocallrandomcall.CommonPlace.AppPreferences(this);

        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);


        try {
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                    R.drawable.native_ads);
            // videoResolution is set by its field initializer before onCreate runs, so both sides
            // are 720 * 25 / 100 = 180 pixels. Integer division truncates for other resolutions.
            getInstance().scaledBitmap = Bitmap.createScaledBitmap(icon, videoResolution * 25 / 100, videoResolution * 25 / 100, false);
            // Built from the scaled bitmap, so if decoding or scaling throws, this step is skipped
            // and both bitmap fields stay null.
            getInstance().nativeAdBitmap = AdsInitializer.blurBitmap(getInstance().scaledBitmap, 1f, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // rtcEventHandler already exists from its field initializer when it is passed here. If
            // creation throws, rtcEngine stays null and getRtcEngine returns null.
            rtcEngine = RtcEngine.create(getApplicationContext(), getString(R.string.agora_app_id), rtcEventHandler);
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.enableVideo();

            rtcEngine.setLogFile(LogFileHelper.getLogFilePath(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the config is filled from stored preferences even when engine
        // creation failed.
        applyPreferences();
    }

    @Override
    public void onTerminate() {
        // The socket is disconnected before super.onTerminate, and the shared RTC engine is
        // destroyed after it.
        SocketManager.getInstance().disconnect();
        super.onTerminate();
        RtcEngine.destroy();
    }

    public static synchronized AppController getInstance() {
        return instance;
    }


    /**
     * Tags the request with TAG and adds it to the queue, which getRequestQueue creates on first
     * use.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }


    public int videoResolution = 720;

    public RtcEngine rtcEngine;
    public EngineConfig rtcConfig = new EngineConfig();
    public AgoraEventHandler rtcEventHandler = new AgoraEventHandler();
    public StatsManager statsCollector = new StatsManager();
    public Activity currentActivity;

    public boolean isForeground;
    /** The screen width in pixels, measured by the splash. */
    public int screenWidth;
    /** 0 while a register or login reply is awaited and accepted; 1 once the login is sent. */
    public int socketState;
    /** False once the user places a call from a broadcast. */
    public boolean allowIncomingCalls = true;
    /** False when the call being placed is a paid one. */
    public boolean isCallFree = true;
    /** Cleared when a new call is looked for. */
    public boolean isInCall;
    /** The screen that last took the socket's events. */
    public SocketListener socketListener;

    public EngineConfig getRtcConfig() {
        return rtcConfig;
    }


    /**
     * Created lazily on the application context, so the queue belongs to the process and not to
     * any single screen.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Copies stored RTC settings into the engine config, using defaults when a key is unset:
     * profile index 2, stats off and all three mirror indexes 0. The stats flag goes to both the
     * config and the collector so the two agree.
     */
    public final void applyPreferences() {
        SharedPreferences pref = AgoraPreferences.getPreferences(getApplicationContext());
        getRtcConfig().setProfileIndex(pref.getInt("pref_profile_index", 2));
        boolean enableStats = pref.getBoolean("pref_enable_stats", false);
        getRtcConfig().setEnableStats(enableStats);
        getStatsCollector().enableStats(enableStats);
        getRtcConfig().setMirrorLocalIndex(pref.getInt("pref_mirror_local", 0));
        getRtcConfig().setMirrorRemoteIndex(pref.getInt("pref_mirror_remote", 0));
        getRtcConfig().setMirrorEncodeIndex(pref.getInt("pref_mirror_encode", 0));
    }

    /**
     * Listeners are held by the shared event handler, which outlives any screen, so a screen that
     * adds itself should remove itself through removeRtcListener when it is done.
     */
    public void addRtcListener(EventHandler rtcListener) {
        rtcEventHandler.addListener(rtcListener);
    }

    public void removeRtcListener(EventHandler rtcListener) {
        rtcEventHandler.removeListener(rtcListener);
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }


    public StatsManager getStatsCollector() {
        return statsCollector;
    }


}
