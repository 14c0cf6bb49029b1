/*
 * Holds one stream's video size, frame rate and send and receive quality labels as plain settable
 * fields, which the local and remote subclasses extend with their own figures.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.stats;

/**
 * The figures shown for one video stream: its size, frame rate and network quality.
 */
public abstract class BaseStreamStats {

    /**
     * Fields are protected so subclasses can read them; until a setter runs, the numbers read 0
     * and the quality strings null.
     */
    protected int width;
    protected int height;
    protected int frameRate;
    protected String sendQuality;
    protected String recvQuality;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setSendQuality(String sendQuality) {
        this.sendQuality = sendQuality;
    }

    public void setRecvQuality(String recvQuality) {
        this.recvQuality = recvQuality;
    }
}
