package com.valtaza.landevscanner.lib.model;

/**
 * A device that answered the LAN scan.
 */
public class LanDevInfo {
    public String ip;

    public LanDevInfo(String ip) {
        this.ip = ip;
    }
}
