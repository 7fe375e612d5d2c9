package com.talrera.compose.bean;

/**
 * Network quality sample: round-trip time in ms (-1 when unknown) and the network type.
 */
public class TRTCStatistics {
    private int rtt = -1;
    private String netType = "";

    public TRTCStatistics() {
    }

    public TRTCStatistics(int rtt, String netType) {
        this.rtt = rtt;
        this.netType = netType;
    }

    public int getRtt() {
        return rtt;
    }

    public String getNetType() {
        return netType;
    }
}
