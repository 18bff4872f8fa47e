package com.valtaza.netusage.lib;

/**
 * The device's traffic over a span, summed over every app.
 */
public class NetUsageInfoList {
    public long mobileTotalBytes;
    public long wifiTotalBytes;

    public long getMobileTotalBytes() {
        return mobileTotalBytes;
    }

    public long getWifiTotalBytes() {
        return wifiTotalBytes;
    }
}
