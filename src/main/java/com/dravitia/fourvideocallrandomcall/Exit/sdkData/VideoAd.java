/*
 * Gson target for one entry of the video_ads list, mapping thirteen snake_case keys to String
 * fields with plain getters and setters. @Keep holds the class and field names for Gson's
 * reflection when code is shrunk.
 */
package com.dravitia.fourvideocallrandomcall.Exit.sdkData;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class VideoAd {

    /**
     * These keys are snake_case, unlike the PascalCase keys of AllHotlink, and Gson matches them
     * exactly; a key absent from an entry leaves its field null.
     */
    @SerializedName("app_description")
    @Expose
    private String appDescription;
    @SerializedName("app_download_link")
    @Expose
    private String appDownloadLink;
    @SerializedName("app_logo")
    @Expose
    private String appLogo;
    @SerializedName("app_name")
    @Expose
    private String appName;
    /**
     * Rating, downloads, priority, ratio and skip time are all Strings, so a JSON number like 4.5
     * is read as the text "4.5", and callers parse it and handle failures themselves.
     */
    @SerializedName("app_rating")
    @Expose
    private String appRating;
    @SerializedName("downloads")
    @Expose
    private String downloads;
    @SerializedName("priority")
    @Expose
    private String priority;
    @SerializedName("review_user")
    @Expose
    private String reviewUser;
    @SerializedName("video_name")
    @Expose
    private String videoName;
    @SerializedName("video_ratio")
    @Expose
    private String videoRatio;
    /**
     * Held as text, so a value like "5" must be converted before use as a number, and
     * Integer.parseInt on a blank or non-numeric value throws NumberFormatException.
     */
    @SerializedName("video_skip_time")
    @Expose
    private String videoSkipTime;
    @SerializedName("video_tag")
    @Expose
    private String videoTag;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * Getters return each field as stored, null for any missing key.
     */
    public String getAppDescription() {
        return appDescription;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppRating() {
        return appRating;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getPriority() {
        return priority;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Gson sets the fields by reflection and never calls these setters; they serve code that
     * builds entries itself.
     */
    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
