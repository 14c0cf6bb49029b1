/*
 * Adds a remote user's delays, audio loss rate and a single quality string to the base stream
 * fields, each stored exactly as the setter receives it.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.stats;

/**
 * A remote user's stream figures from the engine's remote video and audio stats.
 */
public class RemoteStreamStats extends BaseStreamStats {

    private int delay;
    private int networkTransportDelay;
    private int jitterBufferDelay;
    private int audioLossRate;
    /**
     * Kept apart from the inherited sendQuality and recvQuality, and null until setQuality is
     * called.
     */
    private String quality;

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setNetworkTransportDelay(int networkTransportDelay) {
        this.networkTransportDelay = networkTransportDelay;
    }

    public void setJitterBufferDelay(int jitterBufferDelay) {
        this.jitterBufferDelay = jitterBufferDelay;
    }

    public void setAudioLossRate(int audioLossRate) {
        this.audioLossRate = audioLossRate;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }
}
