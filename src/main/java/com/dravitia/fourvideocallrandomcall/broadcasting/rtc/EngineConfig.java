package com.dravitia.fourvideocallrandomcall.broadcasting.rtc;

/**
 * The RTC session settings shared by the broadcast screens: the channel and token to join (set
 * just before an RTC screen starts) and the video settings AppController reads from the
 * preferences. The indices point into VideoProfiles.VIDEO_DIMENSIONS and MIRROR_MODES.
 */
public class EngineConfig {

    /**
     * channelName and token stay null until set. The int fields start at 0, which selects the
     * first entry of each table.
     */
    private String channelName;
    private String token;
    /**
     * Stored as given and never range-checked here. Readers must keep it within
     * VideoProfiles.VIDEO_DIMENSIONS.
     */
    private int profileIndex;
    private boolean enableStats;
    /**
     * Each of the three mirror indices selects an entry of MIRROR_MODES and is stored unchecked.
     */
    private int mirrorLocalIndex;
    private int mirrorRemoteIndex;
    private int mirrorEncodeIndex;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getProfileIndex() {
        return profileIndex;
    }

    public void setProfileIndex(int profileIndex) {
        this.profileIndex = profileIndex;
    }

    public void setEnableStats(boolean enableStats) {
        this.enableStats = enableStats;
    }

    public int getMirrorLocalIndex() {
        return mirrorLocalIndex;
    }

    public void setMirrorLocalIndex(int mirrorLocalIndex) {
        this.mirrorLocalIndex = mirrorLocalIndex;
    }

    public int getMirrorRemoteIndex() {
        return mirrorRemoteIndex;
    }

    public void setMirrorRemoteIndex(int mirrorRemoteIndex) {
        this.mirrorRemoteIndex = mirrorRemoteIndex;
    }

    public int getMirrorEncodeIndex() {
        return mirrorEncodeIndex;
    }

    public void setMirrorEncodeIndex(int mirrorEncodeIndex) {
        this.mirrorEncodeIndex = mirrorEncodeIndex;
    }
}
