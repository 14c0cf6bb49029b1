package com.dravitia.fourvideocallrandomcall.activity.ModelClass;

import java.util.ArrayList;

/**
 * The gift list reply: its packs, one tab each.
 */
public class GiftPackResponse {

    /**
     * Stays null until setPacks runs; getPacks returns this list itself.
     */
    private ArrayList<GiftPack> packs;

    public ArrayList<GiftPack> getPacks() {
        return packs;
    }

    public void setPacks(ArrayList<GiftPack> packs) {
        this.packs = packs;
    }
}
