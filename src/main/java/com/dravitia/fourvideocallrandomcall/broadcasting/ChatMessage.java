package com.dravitia.fourvideocallrandomcall.broadcasting;

/**
 * Plain holder for call setup data. The no-arg constructor and public fields let serializers build
 * and fill it.
 */
public class ChatMessage {

    public String userId;

    public String channelName;

    public String token;

    public String mode;

    public String appId;

    public ChatMessage() {
    }

    public String getAppId() {
        return appId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getToken() {
        return token;
    }

    public void setPlaceholder(String placeholder) {
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores into userId; the parameter name does not match the field.
     */
    public void setUserId(String messageText) {
        this.userId = messageText;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Stores into channelName; the parameter name does not match the field.
     */
    public void setChannelName(String messageUser) {
        this.channelName = messageUser;
    }
}
