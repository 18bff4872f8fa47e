/*
 * Gathers mobile and Wi-Fi byte counts for each package since local midnight. Both public methods
 * run queryToday on a new thread and post the result to the main looper through sHandler.
 * getAllInToday sums every entry, the null key included, into device totals.
 * getAllAppUsageInfoInToday returns the per-package entries without the null one.
 */
package com.valtaza.netusage.lib;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.inf.IRetCallback;

/**
 * Today's traffic from NetworkStatsManager, queried on a worker thread and handed back on the main
 * thread.
 */
public class NetUsageUtil {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * The null-key entry is summed too, so traffic from uids with no package still counts in the
     * device totals.
     */
    public static void getAllInToday(IRetCallback<NetUsageInfoList> callback) {
        new Thread(() -> {
            NetUsageInfoList total = new NetUsageInfoList();
            for (AppNetUsageInfo info : queryToday().values()) {
                total.mobileTotalBytes += info.mobileTotalBytes;
                total.wifiTotalBytes += info.wifiTotalBytes;
            }
            sHandler.post(() -> callback.onResult(total));
        }).start();
    }

    /**
     * Hands back a List of AppNetUsageInfo, one per package.
     */
    public static void getAllAppUsageInfoInToday(IRetCallback<List> callback) {
        new Thread(() -> {
            Map<String, AppNetUsageInfo> apps = queryToday();
            // Drops the entry that merges uids with no package; only named apps reach the list.
            apps.remove(null);
            List list = new ArrayList<>(apps.values());
            sHandler.post(() -> callback.onResult(list));
        }).start();
    }

    /**
     * Traffic since midnight by package; uids without a package are merged under the key null.
     */
    private static Map<String, AppNetUsageInfo> queryToday() {
        Context context = Utils.getApp();
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        PackageManager pm = context.getPackageManager();
        Calendar calendar = Calendar.getInstance();
        // Clearing hour through millisecond gives today's local midnight; for example,
        // 14:37:05.120 becomes 00:00:00.000 on the same date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Map<String, AppNetUsageInfo> result = new HashMap<>();
        // Both passes fill the same map, mobile first and then Wi-Fi, so one package's entry ends
        // up with both counts.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            try {
                // A summary query returns buckets for each uid over the span from midnight to now.
                NetworkStats stats = manager.querySummary(type, null, calendar.getTimeInMillis(), System.currentTimeMillis());
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                while (stats.getNextBucket(bucket)) {
                    String[] pckNames = pm.getPackagesForUid(bucket.getUid());
                    // When a uid is shared by several packages, its bytes are credited only to the
                    // first name returned.
                    String pckName = pckNames == null ? null : pckNames[0];
                    AppNetUsageInfo info = result.get(pckName);
                    if (info == null) {
                        info = new AppNetUsageInfo();
                        info.pckName = pckName;
                        result.put(pckName, info);
                    }
                    // Received plus sent; for example, 1,000 rx and 200 tx add 1,200 bytes.
                    long bytes = bucket.getRxBytes() + bucket.getTxBytes();
                    if (type == ConnectivityManager.TYPE_MOBILE) {
                        info.mobileTotalBytes += bytes;
                    } else {
                        info.wifiTotalBytes += bytes;
                    }
                }
                stats.close();
            } catch (Exception e) {
                // Without usage access (SecurityException) that network counts as nothing.
            }
        }
        // If a query fails, that network's counts stay at zero; the map may come back empty.
        return result;
    }
}
