/*
 * Holds one coin-history entry as five public strings, reachable directly or through getters and
 * setters; values are kept exactly as set, and setExtra accepts a value without storing it.
 */
package com.dravitia.fourvideocallrandomcall.activity;

public class CoinHistoryItem {
    /**
     * All five fields start null, so each getter returns null until its setter has run.
     */
    public String date,packType,coins,label,action;

    public String getDate() {
        return date;
    }

    public String getPackType() {
        return packType;
    }

    public String getCoins() {
        return coins;
    }

    public String getLabel() {
        return label;
    }

    public String getAction() {
        return action;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExtra(String extra) {
        // value is ignored
    }

    public void setPackType(String pack_type) {
        this.packType = pack_type;
    }
    public void setCoins(String coin) {
        this.coins = coin;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setAction(String action) {
        this.action = action;
    }
}
