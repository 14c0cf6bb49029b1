package com.dravitia.fourvideocallrandomcall.LiveVideoCall.Beens;

/**
 * Plain data holder. setBannerImage, setIconImage, setPortraitImage and setTitle store nothing.
 */
public class RoomBean {
    /**
     * Both counts are 0 until their setters are called.
     */
    public int viewCount, maxViewers;
    public String roomName, info, portraitBanner;
    /** The shown user count (a number as text), the lock digit ("" when open) and the room id. */
    public String userCount, lockIndex, roomId;
    /** Drawable ids of the card's gradient and icon. */
    public int gradientBackground, iconBackground;

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getLockIndex() {
        return lockIndex;
    }

    public void setLockIndex(String lockIndex) {
        this.lockIndex = lockIndex;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getGradientBackground() {
        return gradientBackground;
    }

    public void setGradientBackground(int gradientBackground) {
        this.gradientBackground = gradientBackground;
    }

    public int getIconBackground() {
        return iconBackground;
    }

    public void setIconBackground(int iconBackground) {
        this.iconBackground = iconBackground;
    }

    public String getPortraitBanner() {
        return portraitBanner;
    }

    public int getMaxViewers() {
        return maxViewers;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getInfo() {
        return info;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setPortraitBanner(String portraitBanner) {
        this.portraitBanner = portraitBanner;
    }

    public void setMaxViewers(int maxViewers) {
        this.maxViewers = maxViewers;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setBannerImage(String bannerImage) {

    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIconImage(String iconImage) {

    }

    public void setPortraitImage(String portraitImage) {

    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTitle(String title) {

    }

}
