/*
 * Gson root of the settings response: ads_show_flag, the json_data object mapped to JsonData, a
 * video_ads list and three lists that all reuse the AllHotlink shape. MoreAppDownloadService reads
 * the flag and JsonData through the getters.
 */
package com.dravitia.fourvideocallrandomcall.Exit.sdkData;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SdkExitDataModel {

    /**
     * The explicit null initializers change nothing after parsing, because Gson overwrites a field
     * only when its key is present; callers must null-check each list.
     */
    @SerializedName("Accountwise_App")
    @Expose
    private List<AllHotlink> accountwiseApp = null;
    /**
     * MoreAppDownloadService compares this case-insensitively to "ON"; a missing key leaves it
     * null.
     */
    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;
    @SerializedName("All_hotlink")
    @Expose
    private List<AllHotlink> allHotlink = null;
    @SerializedName("Cross_platform_data")
    @Expose
    private List<AllHotlink> crossPlatformData = null;
    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;
    @SerializedName("video_ads")
    @Expose
    private List<VideoAd> videoAds = null;

    public List<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public void setAccountwiseApp(List<AllHotlink> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public void setCrossPlatformData(List<AllHotlink> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

    public void setJsonData(JsonData jsonData) {
        this.jsonData = jsonData;
    }

    public void setVideoAds(List<VideoAd> videoAds) {
        this.videoAds = videoAds;
    }

}
