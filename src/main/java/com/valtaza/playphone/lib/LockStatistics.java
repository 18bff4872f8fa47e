/*
 * Holds lock totals (count, forced exits, duration) read once from the "lockData" preferences,
 * each 0 when unset. The constructor is public, so an instance created directly reads its own
 * copy, separate from the singleton.
 */
package com.valtaza.playphone.lib;

import com.blankj.utilcode.util.SPUtils;

public class LockStatistics {
    public static LockStatistics sInstance;

    public static synchronized LockStatistics getInstance() {
        if (sInstance == null) {
            sInstance = new LockStatistics();
        }
        return sInstance;
    }

    public SPUtils spUtils;
    public int totalLockCount;
    public int totalForceExitCount;
    public long totalLockDuration;

    public LockStatistics() {
        spUtils = SPUtils.getInstance("lockData");
        totalLockCount = spUtils.getInt("total_lock_count", 0);
        totalForceExitCount = spUtils.getInt("total_force_exit_count", 0);
        totalLockDuration = spUtils.getLong("total_lock_duration", 0);
    }
}
