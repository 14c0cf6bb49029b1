package com.dravitia.fourvideocallrandomcall.activity.ModelClass;

import java.io.Serializable;

/**
 * One gift of a live broadcast's gift list: its id, image link (relative to the gift base URL),
 * what it costs the sender (its price) and what it gives the receiver.
 */
public class GiftItem implements Serializable {

    private String id;
    private String link;
    private int coinForUser;
    /**
     * Set through setCoinForReceiver but never read in this class. The sender side is exposed as
     * getPrice.
     */
    private int coinForReceiver;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /** The coins the sender pays. */
    public int getPrice() {
        return coinForUser;
    }

    public void setCoinForUser(int coinForUser) {
        this.coinForUser = coinForUser;
    }

    public void setCoinForReceiver(int coinForReceiver) {
        this.coinForReceiver = coinForReceiver;
    }
}
