package com.dravitia.fourvideocallrandomcall.activity.ModelClass;

import java.util.ArrayList;

/**
 * One tab of the gift panel: a pack id and its gifts.
 */
public class GiftPack {

    private String id;
    /**
     * Stays null until setGifts runs; a pack with no gifts is a different case from a pack whose
     * list is null.
     */
    private ArrayList<GiftItem> gifts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<GiftItem> getGifts() {
        return gifts;
    }

    public void setGifts(ArrayList<GiftItem> gifts) {
        this.gifts = gifts;
    }
}
