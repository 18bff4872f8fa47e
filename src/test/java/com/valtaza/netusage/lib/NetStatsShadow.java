/*
 * Robolectric shadows that make NetworkStatsManager.querySummary return traffic rows from a static
 * list instead of the system service. add installs a "netstats" binder stub and appends a row;
 * addApp installs a package that owns a uid. Manager.querySummary builds a NetworkStats whose real
 * constructor is skipped, then stores the queried network type on its Stats shadow. Stats then
 * walks the shared BUCKETS list with its own cursor, returning only rows of that type. The Manager
 * resetter empties the list between tests.
 */
package com.valtaza.netusage.lib;

import static org.robolectric.Shadows.shadowOf;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.INetworkStatsService;
import android.net.NetworkTemplate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Traffic buckets for NetworkStatsManager: @Config(shadows = {NetStatsShadow.Manager.class, NetStatsShadow.Stats.class}). */
public class NetStatsShadow {
    /**
     * Each entry is {uid, networkType, rxBytes, txBytes}, and rows come back in the order they
     * were added. The list is shared by every NetworkStats, while each Stats keeps its own cursor.
     */
    private static final List<long[]> BUCKETS = new ArrayList<>();

    /** Call before the code first asks for the service. */
    public static void add(int uid, int networkType, long rx, long tx) {
        // Registers a proxy under "netstats" whose handler returns null for any method, so the
        // manager's service lookup finds a binder. This happens on each call to add.
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService.class,
            (INetworkStatsService) Proxy.newProxyInstance(NetStatsShadow.class.getClassLoader(),
                new Class<?>[]{INetworkStatsService.class}, (p, m, a) -> null));
        BUCKETS.add(new long[]{uid, networkType, rx, tx});
    }

    public static void addApp(String pckName, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = pckName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pckName;
        info.applicationInfo.uid = uid;
        // Installing the package lets the package manager list it with this uid, which is how a
        // uid in a bucket is tied to a package name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Implements(NetworkStatsManager.class)
    public static class Manager {
        @Implementation
        protected NetworkStats querySummary(int networkType, String subscriberId, long start, long end) {
            // NetworkStats' constructor is replaced by Stats.__constructor__, so the null context,
            // template and service are never used. start and end are passed through but never used
            // to filter, so each query returns all rows of the type whatever the time range.
            NetworkStats stats = ReflectionHelpers.callConstructor(NetworkStats.class,
                ClassParameter.from(Context.class, null), ClassParameter.from(NetworkTemplate.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(long.class, start),
                ClassParameter.from(long.class, end), ClassParameter.from(INetworkStatsService.class, null));
            ((Stats) Shadow.extract(stats)).type = networkType;
            return stats;
        }

        @Resetter
        public static void reset() {
            // Runs between tests, so rows added in one test do not reach the next.
            BUCKETS.clear();
        }
    }

    @Implements(NetworkStats.class)
    public static class Stats {
        /**
         * Network type set by querySummary; rows with another type are skipped.
         */
        int type;
        /**
         * Index in BUCKETS of the next row to examine, starting at 0 for each new NetworkStats.
         */
        int next;

        @Implementation
        protected void __constructor__(Context context, NetworkTemplate template, int flags, long start, long end,
                INetworkStatsService service) {
        }

        @Implementation
        protected boolean hasNextBucket() {
            // Skips rows of other types. Example: after NetUsageTest's adds, a Wi-Fi query starts
            // at 0, passes the two mobile rows and stops at index 2.
            while (next < BUCKETS.size() && BUCKETS.get(next)[1] != type) {
                next++;
            }
            // Leaves next on the matching row without consuming it, so repeated calls do not
            // advance.
            return next < BUCKETS.size();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            if (!hasNextBucket()) {
                return false;
            }
            // The post-increment consumes the row, and the following call resumes after it.
            long[] b = BUCKETS.get(next++);
            // Writes the bucket's private fields by name. The uid is narrowed back to int because
            // rows are stored as longs. The bucket's own type field is not set.
            ReflectionHelpers.setField(bucket, "mUid", (int) b[0]);
            ReflectionHelpers.setField(bucket, "mRxBytes", b[2]);
            ReflectionHelpers.setField(bucket, "mTxBytes", b[3]);
            return true;
        }

        @Implementation
        protected void close() {
        }
    }
}
