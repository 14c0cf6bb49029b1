/*
 * Adds the local side's call-wide figures to the base stream fields: delay, video and audio bit
 * rates in each direction, CPU use and packet loss in each direction. Each setter stores its
 * argument as given, with no checks or conversions.
 */
package com.dravitia.fourvideocallrandomcall.broadcasting.stats;

/**
 * The local user's stream figures, with the call's totals from the engine's RtcStats.
 */
public class LocalCallStats extends BaseStreamStats {

    /**
     * The int fields start at 0 and the two CPU fields at 0.0, so a figure that was never set
     * reads as zero rather than as missing.
     */
    private int lastmileDelay;
    private int txVideoKBitRate;
    private int rxVideoKBitRate;
    private int txAudioKBitRate;
    private int rxAudioKBitRate;
    /**
     * Unlike the other figures, the CPU values are doubles, so fractional values passed in are
     * kept.
     */
    private double cpuAppUsage;
    private double cpuUsage;
    private int txPacketLossRate;
    private int rxPacketLossRate;

    public void setLastmileDelay(int lastmileDelay) {
        this.lastmileDelay = lastmileDelay;
    }

    public void setTxVideoKBitRate(int txVideoKBitRate) {
        this.txVideoKBitRate = txVideoKBitRate;
    }

    public void setRxVideoKBitRate(int rxVideoKBitRate) {
        this.rxVideoKBitRate = rxVideoKBitRate;
    }

    public void setTxAudioKBitRate(int txAudioKBitRate) {
        this.txAudioKBitRate = txAudioKBitRate;
    }

    public void setRxAudioKBitRate(int rxAudioKBitRate) {
        this.rxAudioKBitRate = rxAudioKBitRate;
    }

    public void setCpuAppUsage(double cpuAppUsage) {
        this.cpuAppUsage = cpuAppUsage;
    }

    public void setCpuUsage(double cpuUsage) {
        this.cpuUsage = cpuUsage;
    }

    public void setTxPacketLossRate(int txPacketLossRate) {
        this.txPacketLossRate = txPacketLossRate;
    }

    public void setRxPacketLossRate(int rxPacketLossRate) {
        this.rxPacketLossRate = rxPacketLossRate;
    }
}
