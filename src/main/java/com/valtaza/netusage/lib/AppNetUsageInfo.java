package com.valtaza.netusage.lib;

/**
 * One app's traffic over a span, in bytes sent plus received.
 */
public class AppNetUsageInfo {
    public String pckName;
    public long mobileTotalBytes;
    public long wifiTotalBytes;

    public long getMobileTotalBytes() {
        return mobileTotalBytes;
    }

    public long getWifiTotalBytes() {
        return wifiTotalBytes;
    }
}
