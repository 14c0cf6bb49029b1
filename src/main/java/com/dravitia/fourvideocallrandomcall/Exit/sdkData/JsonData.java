/*
 * Gson target for the json_data object of the response, holding ad ids and settings as Strings
 * plus one Integer field. Keys with spaces, such as "AM APP ID", cannot be Java names, so each
 * field depends on its @SerializedName to bind to its key. MoreAppDownloadService reads the seven
 * AM and seven FB id getters and copies those values into AppPreferences; the other fields are not
 * read there. @Keep protects the class and field names that Gson reflects on.
 */
package com.dravitia.fourvideocallrandomcall.Exit.sdkData;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class JsonData {

    /**
     * Unlike the spaced keys below, this key uses underscores; Gson compares keys character for
     * character, so the exact spacing and case of every key must be kept.
     */
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;
    /**
     * A key missing from the JSON leaves its field null, and MoreAppDownloadService passes that
     * null straight on to AppPreferences.
     */
    @SerializedName("AM ADAPTIVE BANNER")
    @Expose
    private String amAdaptiveBanner;
    @SerializedName("AM APP ID")
    @Expose
    private String amAppId;
    @SerializedName("AM BANNER")
    @Expose
    private String amBanner;
    @SerializedName("AM BETA")
    @Expose
    private String amBeta;
    @SerializedName("AM INTERSTITIAL")
    @Expose
    private String amInterstitial;
    @SerializedName("AM NATIVE")
    @Expose
    private String amNative;
    @SerializedName("AM RECTANGLE")
    @Expose
    private String amRectangle;
    @SerializedName("AM REWARD")
    @Expose
    private String amReward;
    @SerializedName("CF")
    @Expose
    private String cf;
    @SerializedName("CURL")
    @Expose
    private String curl;
    /**
     * FB keys mix casing, as in "FB AppID" next to "FB BANNER"; each must match the JSON exactly,
     * including the single spaces.
     */
    @SerializedName("FB AppID")
    @Expose
    private String fBAppID;
    @SerializedName("FB Reward Video")
    @Expose
    private String fBRewardVideo;
    @SerializedName("Fake_video")
    @Expose
    private String fakeVideo;
    @SerializedName("FB ADAPTIVE BANNER")
    @Expose
    private String fbAdaptiveBanner;
    @SerializedName("FB BANNER")
    @Expose
    private String fbBanner;
    @SerializedName("FB INTERSTITIAL")
    @Expose
    private String fbInterstitial;
    @SerializedName("FB NATIVE")
    @Expose
    private String fbNative;
    @SerializedName("FB NATIVE BANNER")
    @Expose
    private String fbNativeBanner;
    @SerializedName("FB RECTANGLE")
    @Expose
    private String fbRectangle;
    @SerializedName("STARTAPP")
    @Expose
    private String startapp;
    /**
     * A boxed Integer, so an absent key yields null rather than 0, and unboxing that null into an
     * int throws NullPointerException. Gson also reads a quoted number such as "3" as 3, while a
     * non-numeric value makes parsing of the whole response fail.
     */
    @SerializedName("Video_cnt")
    @Expose
    private Integer videoCnt;

    /**
     * Getters return the stored value unchanged, null included; no defaults are applied.
     */
    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAmAdaptiveBanner() {
        return amAdaptiveBanner;
    }

    public String getAmAppId() {
        return amAppId;
    }

    public String getAmBanner() {
        return amBanner;
    }

    public String getAmBeta() {
        return amBeta;
    }

    public String getAmInterstitial() {
        return amInterstitial;
    }

    public String getAmNative() {
        return amNative;
    }

    public String getAmRectangle() {
        return amRectangle;
    }

    public String getAmReward() {
        return amReward;
    }

    public String getCf() {
        return cf;
    }

    public String getCurl() {
        return curl;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public String getFakeVideo() {
        return fakeVideo;
    }

    public String getFbAdaptiveBanner() {
        return fbAdaptiveBanner;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getFbInterstitial() {
        return fbInterstitial;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public String getFbRectangle() {
        return fbRectangle;
    }

    public String getStartapp() {
        return startapp;
    }

    /**
     * Returned boxed; check for null before unboxing, since an int comparison on a null value
     * throws.
     */
    public Integer getVideoCnt() {
        return videoCnt;
    }

    /**
     * Setters serve hand-built instances; Gson fills the fields by reflection without calling
     * them.
     */
    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public void setAmAdaptiveBanner(String amAdaptiveBanner) {
        this.amAdaptiveBanner = amAdaptiveBanner;
    }

    public void setAmAppId(String amAppId) {
        this.amAppId = amAppId;
    }

    public void setAmBanner(String amBanner) {
        this.amBanner = amBanner;
    }

    public void setAmBeta(String amBeta) {
        this.amBeta = amBeta;
    }

    public void setAmInterstitial(String amInterstitial) {
        this.amInterstitial = amInterstitial;
    }

    public void setAmNative(String amNative) {
        this.amNative = amNative;
    }

    public void setAmRectangle(String amRectangle) {
        this.amRectangle = amRectangle;
    }

    public void setAmReward(String amReward) {
        this.amReward = amReward;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }

    public void setFakeVideo(String fakeVideo) {
        this.fakeVideo = fakeVideo;
    }

    public void setFbAdaptiveBanner(String fbAdaptiveBanner) {
        this.fbAdaptiveBanner = fbAdaptiveBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public void setFbInterstitial(String fbInterstitial) {
        this.fbInterstitial = fbInterstitial;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public void setFbRectangle(String fbRectangle) {
        this.fbRectangle = fbRectangle;
    }

    public void setStartapp(String startapp) {
        this.startapp = startapp;
    }

    public void setVideoCnt(Integer videoCnt) {
        this.videoCnt = videoCnt;
    }

}
