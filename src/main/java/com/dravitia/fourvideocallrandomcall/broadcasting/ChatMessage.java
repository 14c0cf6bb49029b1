package com.dravitia.fourvideocallrandomcall.broadcasting;

/**
 * One row of a live broadcast's chat: who wrote it, the text, its type (by_system, by_app or a
 * user's), its action (msg or gift) and the gift's image link. The no-arg constructor and public
 * fields let serializers build and fill it.
 */
public class ChatMessage {

    public String message;

    public String user;

    public String action;

    public String type;

    public String giftLink;

    public ChatMessage() {
    }

    public String getGiftLink() {
        return giftLink;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setGiftLink(String giftLink) {
        this.giftLink = giftLink;
    }

    public String getAction() {
        return action;
    }

    public void setProfilePic(String profilePic) {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String messageText) {
        this.message = messageText;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String messageUser) {
        this.user = messageUser;
    }
}
