/*
 * Polls usage statistics to find the most recently used app, and posts a LockFloatShowTask to the
 * UI thread when the lock overlay may be needed. checkTask takes the package with the latest
 * last-used time in the past hour as the foreground app, and also keeps the stats of a home app. A
 * non-whitelisted foreground app triggers the task on every pass. A whitelisted one triggers it
 * only when the home app's last-used time moved forward since the previous pass, which lastApp
 * remembers. Once posted to handler, checkTask reposts itself every 500 ms.
 */
package com.valtaza.playphone.lib;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.format.DateUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import stark.common.basic.utils.AppUtil;

/**
 * 前台应用监听
 */
public class ForegroundMonitor {

    public static ForegroundMonitor instance;
    public static synchronized ForegroundMonitor getInstance() {
        if (instance == null) {
            instance = new ForegroundMonitor();
        }
        return instance;
    }

    public interface AppChangeListener {
        void onForegroundChange(String lastApp, String newApp);
    }

    public AppChangeListener listener;
    public List<String> homeApps;
    public WhiteAppManager whiteAppManager;

    public HandlerThread thread;
    public Handler handler;

    public ForegroundMonitor() {
        homeApps = AppUtil.getHomeApps(Utils.getApp());
        whiteAppManager = WhiteAppManager.getInstance();
    }

    public ForegroundApp lastApp;

    public Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            ForegroundApp newApp = null;
            // 通过UsageStatsManager获取前台应用
            UsageStatsManager usageStatsManager = (UsageStatsManager) Utils.getApp().getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // The window runs from one hour before now up to now, so an app unused in that hour
            // cannot be picked. INTERVAL_BEST lets the system choose the bucket size.
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, time - DateUtils.HOUR_IN_MILLIS, time);
            if (stats != null && !stats.isEmpty()) {
                newApp = new ForegroundApp();
                // Keyed by last-used time, so lastKey() is the most recent entry. Stats with equal
                // times overwrite each other, and the one met later in the list wins.
                SortedMap<Long, UsageStats> sortedMap = new TreeMap<>();
                for (UsageStats usageStats : stats) {
                    // 保存一份主页的应用统计信息，和检测白名单时的时间做一次比较
                    if (homeApps.contains(usageStats.getPackageName())) {
                        // Keeps the first home-app entry in list order, not the most recent one.
                        if (newApp.launcherStats == null) {
                            newApp.launcherStats = usageStats;
                        }
                    }
                    sortedMap.put(usageStats.getLastTimeUsed(), usageStats);
                }
                if (!sortedMap.isEmpty()) {
                    UsageStats mostRecentUsageStats = sortedMap.get(sortedMap.lastKey());
                    newApp.packageName = mostRecentUsageStats.getPackageName();
                }
            }
            if (newApp != null) {
                if (whiteAppManager.isWhiteApp(newApp.packageName)) {
                    if (newApp.launcherStats != null && lastApp != null && lastApp.launcherStats != null) {
                        // For example, a previous launcher time of 5000 and a current one of 8000
                        // mean the home screen was opened in between, so the overlay shows even
                        // though the foreground app is whitelisted. Equal times show nothing, and
                        // missing launcher stats on either pass skip the check.
                        if (newApp.launcherStats.getLastTimeUsed() > lastApp.launcherStats.getLastTimeUsed()) {
                            ThreadUtils.runOnUiThread(new LockFloatShowTask(ForegroundMonitor.this));
                        }
                    }
                    lastApp = newApp;
                } else {
                    lastApp = newApp;
                    ThreadUtils.runOnUiThread(new LockFloatShowTask(ForegroundMonitor.this));
                }
            }
            // Rescheduled on every pass, including when no stats were returned.
            handler.postDelayed(this, 500L);
        }
    };

    public class ForegroundApp {
        public String packageName;
        public UsageStats launcherStats;
    }
}
