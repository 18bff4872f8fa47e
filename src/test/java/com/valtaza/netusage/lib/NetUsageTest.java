/*
 * Tests the net usage utility against traffic rows fed through NetStatsShadow, and the app limit
 * table through its helper. The first test installs two apps, adds five rows (one with a uid no
 * package owns), then checks the day's totals and the per-app list, both delivered through
 * callbacks. The second test runs one row through insert, lookup, update and delete.
 */
package com.valtaza.netusage.lib;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static com.valtaza.playphone.lib.LockServiceTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaza.netusage.lib.db.AppLimitDatabaseHolder;
import com.valtaza.netusage.lib.db.AppLimitDbHelper;
import com.valtaza.netusage.lib.db.AppLimitInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NetStatsShadow.Manager.class, NetStatsShadow.Stats.class})
public class NetUsageTest {

    @Test
    public void todayTotalsAndPerAppListMergeBuckets() throws Exception {
        NetStatsShadow.addApp("com.a", 10001);
        NetStatsShadow.addApp("com.b", 10002);
        NetStatsShadow.add(10001, TYPE_MOBILE, 100, 50);
        NetStatsShadow.add(10001, TYPE_MOBILE, 10, 5);
        NetStatsShadow.add(10001, TYPE_WIFI, 1000, 0);
        NetStatsShadow.add(10002, TYPE_WIFI, 7, 3);
        // No package owns uid 99999. The totals below still count it, but the per-app list has no
        // entry for it.
        NetStatsShadow.add(99999, TYPE_MOBILE, 1, 1);

        AtomicReference<NetUsageInfoList> total = new AtomicReference<>();
        NetUsageUtil.getAllInToday(total::set);
        // Results come through the callback; waitFor idles the main looper until it has been
        // called.
        waitFor(() -> total.get() != null);
        // Mobile is 100+50 + 10+5 + 1+1 = 167, so rx and tx are summed and the unowned uid is
        // counted. Wi-Fi is 1000+0 + 7+3 = 1010.
        assertEquals(167, total.get().getMobileTotalBytes());
        assertEquals(1010, total.get().getWifiTotalBytes());

        AtomicReference<List> apps = new AtomicReference<>();
        NetUsageUtil.getAllAppUsageInfoInToday(apps::set);
        waitFor(() -> apps.get() != null);
        // Two entries for the two installed apps, despite three distinct uids in the rows.
        assertEquals(2, apps.get().size());
        for (Object o : apps.get()) {
            AppNetUsageInfo info = (AppNetUsageInfo) o;
            boolean a = info.pckName.equals("com.a");
            // com.a merges its two mobile rows into 150+15 = 165 and has 1000 on Wi-Fi. com.b has
            // no mobile rows (0) and 7+3 = 10 on Wi-Fi.
            assertEquals(a ? 165 : 0, info.getMobileTotalBytes());
            assertEquals(a ? 1000 : 10, info.getWifiTotalBytes());
        }
    }

    @Test
    public void appLimitStoredFoundUpdatedDeleted() {
        // Drops the holder's shared instance so this test does not reuse a database object from an
        // earlier test's application.
        AppLimitDatabaseHolder.instance = null;
        AppLimitInfo info = new AppLimitInfo();
        info.pckName = "com.a";
        info.limitBytes = 100;
        AppLimitDbHelper.insert(info);
        assertEquals(100, AppLimitDbHelper.getByPckName("com.a").limitBytes);
        info.limitBytes = 200;
        AppLimitDbHelper.update(info);
        assertEquals(200, AppLimitDbHelper.getByPckName("com.a").limitBytes);
        // delete takes a list of rows. Once the row is gone, the lookup returns null rather than
        // throwing.
        AppLimitDbHelper.delete(Collections.singletonList(info));
        assertNull(AppLimitDbHelper.getByPckName("com.a"));
    }
}
