/*
 * Finds reachable hosts on the local /24 network. startScan takes the Wi-Fi IPv4 address, keeps
 * its first three octets, and queues one reachability probe for each host from 1 to 254 on a pool
 * of 32 threads. Each hit and the final completion are posted through the shared main-looper
 * handler. getInstance hands out the one static instance.
 */
package com.valtaza.landevscanner.lib.model;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Probes the 254 hosts of the Wi-Fi address's /24, 32 at a time with a 500 ms timeout each.
 */
public class LanDevScanner {
    private static final LanDevScanner sInstance = new LanDevScanner();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static LanDevScanner getInstance() {
        return sInstance;
    }

    /**
     * Each device that answers is reported, then the end once every probe is done, on the main
     * thread.
     */
    public void startScan(Callback callback) {
        WifiManager wifiManager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String address = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        String prefix = address.substring(0, address.lastIndexOf('.') + 1);
        ExecutorService pool = Executors.newFixedThreadPool(32);
        // Counts the probes still pending. Each task posts its onFound before counting down, and
        // the main looper runs posts in order, so onFinish is always delivered after every
        // onFound.
        AtomicInteger left = new AtomicInteger(254);
        for (int i = 1; i <= 254; i++) {
            String ip = prefix + i;
            pool.execute(() -> {
                try {
                    if (InetAddress.getByName(ip).isReachable(500)) {
                        handler.post(() -> callback.onFound(new LanDevInfo(ip)));
                    }
                } catch (IOException ignored) {
                }
                // This also runs after a probe that failed, so an unreachable or erroring host
                // still counts toward the finish.
                if (left.decrementAndGet() == 0) {
                    handler.post(callback::onFinish);
                }
            });
        }
        // Queued probes still run to the end; startScan itself returns at once.
        pool.shutdown();
    }

    public interface Callback {
        void onFound(LanDevInfo info);

        void onFinish();
    }
}
