/*
 * Each getter or setter names one key and goes through the private typed helpers: str, num and
 * flag read with a fixed default, and the three put overloads write with apply(). The constructor
 * stores the application context in a static field before any read, so the first instance ever
 * made must get a non-null context or the constructor fails. Several key constants hold the same
 * string, and some getters read a different key than a similar-named setter writes, so the key a
 * method uses, not its name, decides which value it shares. Ad-unit keys are literals inside their
 * methods rather than constants.
 */
package com.dravitia.fourvideocallrandomcall.CommonPlace;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.dravitia.fourvideocallrandomcall.R;

/**
 * The app's stored settings and user state. Every instance reads and writes the same
 * SharedPreferences file, so a value written through one instance is seen at once by all others.
 * Where screens use two names for one value (setPhoneNumber/getPhoneNo, setFcmToken/getFirebaseToken
 * ...), both names use the same key. A null context uses the application context of an earlier
 * instance (the Application creates one at start).
 */
public class AppPreferences {

    /**
     * One file name for all instances, and MODE_PRIVATE keeps the file to this app; renaming it
     * makes every install start again from the defaults.
     */
    private static final String FILE = "app_preferences";
    /** The reset value of the countdown and reward times, in their pattern "dd/MM/yyyy HH:mm:ss aa". */
    private static final String TIME_RESET = "22/08/2020 4:15:00 AM";

    /**
     * The string values, not the constant names, are the stored keys. REWARD_TIME equals
     * COUNTDOWN_END, and RECEIVER_ID, CALLEE_ID, PARTNER_ID and CALL_USER_ID are all
     * "call_user_id", so each group is one stored value. Changing a string leaves values already
     * saved under the old key unread.
     */
    private static final String USER_ID = "user_id", USER_NAME = "user_name", NICKNAME = "nickname",
            CHAT_NICKNAME = "chat_nickname", LOGIN_TYPE = "login_type", LOGGED_IN = "logged_in",
            REGISTERED = "registered", PHONE = "phone_no", EMAIL = "email", SOCIAL_ID = "social_unique_id",
            PROFILE_PIC = "profile_pic", AGE = "age", AVATAR_SELECTED = "avatar_selected",
            FCM_TOKEN = "fcm_token", USER_TOKEN = "user_token", APP_KEY = "app_key",
            SOCKET_SERVER = "socket_server", IMAGE_BASE = "s3_web_url", COUNTRY_BASE = "s3_url",
            BASE_URL = "base_url", MEDIA_SERVER = "media_server", RTC_SERVER = "rtc_server_url",
            COUNTRY_JSON = "country_json", CAT_LOADED = "cat_data_loaded", APP_MODE = "app_mode",
            DATING_MODE = "dating_mode", LATEST_VERSION = "latest_version", FORCE_UPDATE = "force_update",
            RECEIVER_TOP_PROFILE = "receiver_top_profile", ADS_DISPLAY_CLICK = "ads_display_click",
            START_APP_ADS = "start_app_ads", NATIVE_RECTANGLE = "native_rectangle_id", ADS_SHOW = "ads_show",
            COINS = "coins", RATE = "one_min_coin", PURCHASED = "purchased", REWARD_COINS = "reward_coins",
            BROADCAST_ACTIVE = "broadcast_active", BROADCAST_DAYS = "broadcast_days",
            BROADCAST_EXPIRY = "broadcast_expire_date", CONTACT_ACTIVE = "contact_active",
            CONTACT_EXPIRE = "contact_expire_after", COUNTDOWN_END = "countdown_end",
            REWARD_TIME = COUNTDOWN_END, RATING_GIVEN = "rating_given", LOCKED_ROOMS = "locked_rooms",
            GUEST_CHANCE = "guest_chance", ROOM_NAME = "room_name", RECEIVER_ID = "call_user_id",
            CALLEE_ID = "call_user_id", PARTNER_ID = "call_user_id", CALL_USER_ID = "call_user_id",
            CALL_USER_NAME = "call_user_name", CALL_USER_IMAGE = "call_user_image",
            CALL_ACTIVE = "call_active", CALL_CONNECTED = "call_connected",
            CALL_ATTEMPTED = "call_attempted", CALL_CLICK_COUNT = "call_click_count";

    /**
     * Static so that a later instance made with a null context can still open the file; it holds
     * the most recent non-null application context.
     */
    private static Context appContext;

    /**
     * Always the static appContext, so an instance never holds an Activity.
     */
    private final Context context;
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        if (context != null) {
            // Falls back to the given context itself when getApplicationContext() returns null.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        this.context = appContext;
        prefs = appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns def only when the key is absent. A key written with another type makes the platform
     * throw ClassCastException, so each key must keep one type; COINS, for example, is always an
     * int.
     */
    private String str(String key, String def) {
        return prefs.getString(key, def);
    }

    private void put(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // read straight after sees the new value, but a process killed at once may lose the write.
        prefs.edit().putString(key, value).apply();
    }

    private int num(String key, int def) {
        return prefs.getInt(key, def);
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Every boolean key defaults to false; there is no per-key default.
     */
    private boolean flag(String key) {
        return prefs.getBoolean(key, false);
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    // User and login

    public String getUserId() { return str(USER_ID, ""); }
    public void setUserId(String value) { put(USER_ID, value); }

    public String getUserName() { return str(USER_NAME, ""); }
    public void setUserName(String value) { put(USER_NAME, value); }
    /**
     * Writes the same key as setUserName.
     */
    public void setProfileName(String value) { put(USER_NAME, value); }

    public String getNickname() { return str(NICKNAME, ""); }
    public String getNickName() { return str(NICKNAME, ""); }
    public void setNickname(String value) { put(NICKNAME, value); }
    public void setNickName(String value) { put(NICKNAME, value); }

    /**
     * CHAT_NICKNAME is a key of its own, separate from NICKNAME, so the chat name and the profile
     * nickname can differ.
     */
    public String getChatUserName() { return str(CHAT_NICKNAME, ""); }
    public void setChatNickName(String value) { put(CHAT_NICKNAME, value); }

    /** "Normal", "Google" or "Facebook"; "Normal" until a login stores another. */
    public String getLoginType() { return str(LOGIN_TYPE, "Normal"); }
    public void setLoginType(String value) { put(LOGIN_TYPE, value); }

    public boolean isLoggedIn() { return flag(LOGGED_IN); }
    public void setLoggedIn(boolean value) { put(LOGGED_IN, value); }

    public boolean isRegistered() { return flag(REGISTERED); }
    public void setRegistered(boolean value) { put(REGISTERED, value); }

    public String getPhoneNo() { return str(PHONE, ""); }
    public String getPhoneNumber() { return str(PHONE, ""); }
    /**
     * getPrimaryContact is the phone number, and getSecondaryContact below is the email.
     */
    public String getPrimaryContact() { return str(PHONE, ""); }
    public void setPhoneNo(String value) { put(PHONE, value); }
    public void setPhoneNumber(String value) { put(PHONE, value); }

    public String getEmail() { return str(EMAIL, ""); }
    public String getSecondaryContact() { return str(EMAIL, ""); }
    public void setEmail(String value) { put(EMAIL, value); }

    public String getSocialId() { return str(SOCIAL_ID, ""); }
    public String getSocialUniqueId() { return str(SOCIAL_ID, ""); }

    /** A server file name, a URL, or a drawable resource id written as text. */
    public String getProfilePic() { return str(PROFILE_PIC, ""); }
    public String getProfileImage() { return str(PROFILE_PIC, ""); }
    public void setProfilePic(String value) { put(PROFILE_PIC, value); }
    public void setProfilePicture(String value) { put(PROFILE_PIC, value); }

    public void setAge(String value) { put(AGE, value); }
    public void setAvatarSelected(boolean value) { put(AVATAR_SELECTED, value); }

    public String getFirebaseToken() { return str(FCM_TOKEN, ""); }
    /**
     * Writes the key that getFirebaseToken reads.
     */
    public void setFcmToken(String value) { put(FCM_TOKEN, value); }

    public String getUserToken() { return str(USER_TOKEN, ""); }

    public void setAppKey(String value) { put(APP_KEY, value); }

    /** The installed version code; 0 when the package manager does not know the app. */
    public int getVersion() {
        try {
            // Looks up this app's own package; flags 0 asks for no extra data.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Returns the installed code, unlike setAppVersion, which stores the server's latest version
     * text under LATEST_VERSION for getLatestVersion.
     */
    public int getAppVersion() { return getVersion(); }

    // Servers

    public String getServerInfoUrl() { return context.getString(R.string.server_info_url); }
    public String getServerUrl() { return context.getString(R.string.server_url); }

    /** "URL:PORT" of the socket server, as the server-info reply names it; "" until stored. */
    public String getSocketServer() { return str(SOCKET_SERVER, ""); }
    public void setSocketServer(String value) { put(SOCKET_SERVER, value); }

    public String getImageBaseUrl() { return str(IMAGE_BASE, ""); }
    public String getProfileBaseUrl() { return str(IMAGE_BASE, ""); }
    public String getProfileImageBaseUrl() { return str(IMAGE_BASE, ""); }
    /**
     * Despite its name, this reads IMAGE_BASE ("s3_web_url"), the same value as the three getters
     * above; the value setBaseUrl writes is read only by getGiftBaseUrl.
     */
    public String getBaseUrl() { return str(IMAGE_BASE, ""); }
    public void setS3WebUrl(String value) { put(IMAGE_BASE, value); }

    public String getCountryImageBaseUrl() { return str(COUNTRY_BASE, ""); }
    /**
     * Country images have their own base, s3_url, separate from the profile image base.
     */
    public void setS3Url(String value) { put(COUNTRY_BASE, value); }

    /** The gift list's base URL, stored by the live broadcast screen. */
    public String getGiftBaseUrl() { return str(BASE_URL, ""); }
    public void setBaseUrl(String value) { put(BASE_URL, value); }

    public void setMediaServer(String value) { put(MEDIA_SERVER, value); }
    public void setRtcServerUrl(String value) { put(RTC_SERVER, value); }
    /**
     * Shares RTC_SERVER with setRtcServerUrl, so whichever runs last wins.
     */
    public void setGoogleRtcServerUrl(String value) { put(RTC_SERVER, value); }

    public String getCountryJson() { return str(COUNTRY_JSON, ""); }
    public void setCountryJson(String value) { put(COUNTRY_JSON, value); }

    public boolean isCategoryDataLoaded() { return flag(CAT_LOADED); }
    public void setCatDataLoaded(boolean value) { put(CAT_LOADED, value); }

    // Server config

    /** The server's App_mode; "0" (the splash's own fallback) until the config arrives. */
    public String getUserStatus() { return str(APP_MODE, "0"); }
    /**
     * Same stored value as getUserStatus.
     */
    public String getCallMode() { return str(APP_MODE, "0"); }
    public void setAppMode(String value) { put(APP_MODE, value); }

    /**
     * Defaults to "on" until a value is stored.
     */
    public String getDatingMode() { return str(DATING_MODE, "on"); }

    /**
     * Text, not a number, and "0" until the config stores one, so a caller comparing it with
     * getVersion must parse it first.
     */
    public String getLatestVersion() { return str(LATEST_VERSION, "0"); }
    public void setAppVersion(String value) { put(LATEST_VERSION, value); }

    /**
     * The text "false" or "true", not a boolean.
     */
    public String getForceUpdate() { return str(FORCE_UPDATE, "false"); }
    public void setForceDownload(String value) { put(FORCE_UPDATE, value); }

    public void setReceiverTopProfile(int value) { put(RECEIVER_TOP_PROFILE, value); }
    public void setAdsDisplayClick(String value) { put(ADS_DISPLAY_CLICK, value); }
    public void setStartAppAds(String value) { put(START_APP_ADS, value); }
    public void setNativeRectangleId(String value) { put(NATIVE_RECTANGLE, value); }

    // Ad units

    public boolean isAdsEnabled() { return flag(ADS_SHOW); }
    public void setAdsShow(boolean value) { put(ADS_SHOW, value); }

    public void setAmAppId(String value) { put("am_app_id", value); }
    public void setAmInterstitial(String value) { put("am_interstitial", value); }
    /**
     * Each ad unit id is stored under a literal key, so a getter and its setter must spell that
     * key the same way.
     */
    public String getInterstitialAdId() { return str("am_interstitial", ""); }
    public String getAdaptiveBannerId() { return str("am_adaptive_banner", ""); }
    public void setAmAdaptiveBanner(String value) { put("am_adaptive_banner", value); }
    public String getNativeAdId() { return str("am_native", ""); }
    public void setAmNative(String value) { put("am_native", value); }
    /**
     * The banner id is the am_rectangle unit, and the app-open id below is the am_beta unit.
     */
    public String getBannerAdId() { return str("am_rectangle", ""); }
    public void setAmRectangle(String value) { put("am_rectangle", value); }
    public String getRewardedAdId() { return str("am_reward", ""); }
    public String getRewardedAdUnitId() { return str("am_reward", ""); }
    public void setAmReward(String value) { put("am_reward", value); }
    public String getAppOpenAdId() { return str("am_beta", ""); }
    public void setAmBeta(String value) { put("am_beta", value); }

    /**
     * Facebook units use fb_ keys, apart from the am_ ones, so setting one network's id leaves the
     * other's alone.
     */
    public void setFbAppId(String value) { put("fb_app_id", value); }
    public void setFbBanner(String value) { put("fb_banner", value); }
    public void setFbInterstitial(String value) { put("fb_interstitial", value); }
    public void setFbNativeBanner(String value) { put("fb_native_banner", value); }
    public void setFbNative(String value) { put("fb_native", value); }
    public void setFbRectangle(String value) { put("fb_rectangle", value); }
    public void setFbRewardVideo(String value) { put("fb_reward_video", value); }

    // Coins, packs and price

    /** The coin (call credit) balance. */
    public int getCoins() { return num(COINS, 0); }
    /**
     * All nine names here read or write the one COINS int. setRemainingTime and setCallMinutes
     * replace the coin balance too, so a minute count passed to them is stored as coins.
     */
    public int getPurchaseCoin() { return num(COINS, 0); }
    public int getBalance() { return num(COINS, 0); }
    public int getRemainingCredit() { return num(COINS, 0); }
    public void setCoins(int value) { put(COINS, value); }
    public void setPurchaseCoin(int value) { put(COINS, value); }
    public void setBalance(int value) { put(COINS, value); }
    public void setRemainingTime(int value) { put(COINS, value); }
    public void setCallMinutes(int value) { put(COINS, value); }

    /** Coins a call minute costs (config one_min_coin); 1 until the config arrives, callers divide by it. */
    public int getCallRate() { return num(RATE, 1); }
    /**
     * As an example, 120 coins at a rate of 10 give a caller 12 minutes. Storing 0 through
     * setOneMinCoin would hand such a caller a zero divisor.
     */
    public int getRatePerMinute() { return getCallRate(); }
    public int getCallCost() { return getCallRate(); }
    public void setOneMinCoin(int value) { put(RATE, value); }

    public boolean isCoinPurchased() { return flag(PURCHASED); }
    public boolean isPremium() { return flag(PURCHASED); }
    /**
     * Reads CALL_ACTIVE, not PURCHASED: it is true while setCallActive(true) is in force, whatever
     * was bought.
     */
    public boolean isPaidCall() { return flag(CALL_ACTIVE); }
    /**
     * The four pack setters share one flag, so buying any pack, or clearing it through any name,
     * changes isCoinPurchased and isPremium alike.
     */
    public void setPurchased(boolean value) { put(PURCHASED, value); }
    public void setNormalPackPurchased(boolean value) { put(PURCHASED, value); }
    public void setCallPackPurchased(boolean value) { put(PURCHASED, value); }
    public void setMinutePackActive(boolean value) { put(PURCHASED, value); }

    public void setRewardCoins(int value) { put(REWARD_COINS, value); }

    /**
     * The three broadcast setters share one flag.
     */
    public void setBroadcastActive(boolean value) { put(BROADCAST_ACTIVE, value); }
    public void setBroadcastPurchased(boolean value) { put(BROADCAST_ACTIVE, value); }
    public void setBroadcastPackActive(boolean value) { put(BROADCAST_ACTIVE, value); }

    /**
     * Four names write one int of days.
     */
    public void setBroadcastDaysLeft(int value) { put(BROADCAST_DAYS, value); }
    public void setBroadcastDays(int value) { put(BROADCAST_DAYS, value); }
    public void setBroadcastExpireDays(int value) { put(BROADCAST_DAYS, value); }
    public void setBroadcastPackDays(int value) { put(BROADCAST_DAYS, value); }

    public void setBroadcastExpireDate(String value) { put(BROADCAST_EXPIRY, value); }
    public void setBroadcastExpiry(String value) { put(BROADCAST_EXPIRY, value); }

    public void setContactPackActive(boolean value) { put(CONTACT_ACTIVE, value); }
    public void setContactActive(boolean value) { put(CONTACT_ACTIVE, value); }
    public void setContactPurchased(boolean value) { put(CONTACT_ACTIVE, value); }

    /**
     * Returns 0 until a contact pack stores its days.
     */
    public int getContactPackExpireAfter() { return num(CONTACT_EXPIRE, 0); }
    public void setContactPackExpireAfter(int value) { put(CONTACT_EXPIRE, value); }
    public void setContactExpireAfter(int value) { put(CONTACT_EXPIRE, value); }
    public void setContactExpiry(int value) { put(CONTACT_EXPIRE, value); }
    public void setContactExpireDays(int value) { put(CONTACT_EXPIRE, value); }

    /**
     * Falls back to TIME_RESET when no end is stored, in the same pattern a stored end uses.
     */
    public String getCountdownEnd() { return str(COUNTDOWN_END, TIME_RESET); }
    public void setCountdownEnd(String value) { put(COUNTDOWN_END, value); }
    /**
     * Removes the key rather than writing TIME_RESET. Afterwards both getCountdownEnd and
     * getRewardTime return TIME_RESET, since REWARD_TIME is the same key.
     */
    public void clearCountdown() { prefs.edit().remove(COUNTDOWN_END).apply(); }

    public String getRewardTime() { return str(REWARD_TIME, TIME_RESET); }
    /**
     * Overwrites the countdown end as well.
     */
    public void setRewardTime(String value) { put(REWARD_TIME, value); }

    // Screens' own state

    /** "true" once the user has rated the app. */
    public String getRatingGiven() { return str(RATING_GIVEN, "false"); }
    public void setRatingGiven(String value) { put(RATING_GIVEN, value); }

    /** Two digits, one per locked chat room; "23" until rooms are unlocked. */
    public String getLockedRooms() { return str(LOCKED_ROOMS, "23"); }
    public void setLockedRooms(String value) { put(LOCKED_ROOMS, value); }

    public int getGuestChance() { return num(GUEST_CHANCE, 0); }

    public String getRoomName() { return str(ROOM_NAME, ""); }
    public void setRoomName(String value) { put(ROOM_NAME, value); }

    /**
     * All four id pairs here use "call_user_id": after setReceiverId("42"), getCalleeId,
     * getPartnerId and getCallUserId return "42" too.
     */
    public String getReceiverId() { return str(RECEIVER_ID, ""); }
    public void setReceiverId(String value) { put(RECEIVER_ID, value); }

    public String getCalleeId() { return str(CALLEE_ID, ""); }
    public void setCalleeId(String value) { put(CALLEE_ID, value); }

    public String getPartnerId() { return str(PARTNER_ID, ""); }
    public void setCallPartnerId(String value) { put(PARTNER_ID, value); }

    public String getCallUserId() { return str(CALL_USER_ID, ""); }
    public void setCallUserId(String value) { put(CALL_USER_ID, value); }
    public void setCallUserName(String value) { put(CALL_USER_NAME, value); }
    public String getCallUserImage() { return str(CALL_USER_IMAGE, ""); }
    public void setCallUserImage(String value) { put(CALL_USER_IMAGE, value); }

    /**
     * isPaidCall reads this flag.
     */
    public void setCallActive(boolean value) { put(CALL_ACTIVE, value); }
    public void setCallConnected(boolean value) { put(CALL_CONNECTED, value); }

    /**
     * Counters default to 0. Raising one is a get followed by a set:
     * setCallAttempted(getCallAttempted() + 1) turns 2 into 3.
     */
    public int getCallAttempted() { return num(CALL_ATTEMPTED, 0); }
    public void setCallAttempted(int value) { put(CALL_ATTEMPTED, value); }

    public int getCallClickCount() { return num(CALL_CLICK_COUNT, 0); }
    public void setCallClickCount(int value) { put(CALL_CLICK_COUNT, value); }
}
