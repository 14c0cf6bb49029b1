package com.dravitia.fourvideocallrandomcall.LiveVideoCall.Beens;

/**
 * One room of the live room list, as the rooms response gives it. The viewer count is a number
 * as text; the image shown for the room is its icon.
 */
public class RoomModel {
    /**
     * The fields are public and also set through setters. viewerCount is text and must be parsed
     * before any arithmetic.
     */
    public String viewerCount, roomName, bannerImage, iconImage, info, description, portraitBanner;

    public String getViewerCount() {
        return viewerCount;
    }

    public void setViewerCount(String viewerCount) {
        this.viewerCount = viewerCount;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    /**
     * The image shown for a room is its icon, not its banner or portrait banner.
     */
    public String getImageUrl() {
        return iconImage;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPortraitBanner(String portraitBanner) {
        this.portraitBanner = portraitBanner;
    }
}
