package com.valtaza.nettool.lib;

/**
 * One hop of a traceroute: the address that answered and its time in milliseconds.
 */
public class TraceRouteInfo {
    private final String ip;
    private final float ms;

    public TraceRouteInfo(String ip, float ms) {
        this.ip = ip;
        this.ms = ms;
    }

    public String getIp() {
        return ip;
    }

    public float getMs() {
        return ms;
    }
}
