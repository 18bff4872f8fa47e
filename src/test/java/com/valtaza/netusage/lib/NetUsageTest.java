package com.valtaza.netusage.lib;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

    public static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (ref.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    @Test
    public void todayTotalsAndPerAppListMergeBuckets() throws Exception {
        NetStatsShadow.addApp("com.a", 10001);
        NetStatsShadow.addApp("com.b", 10002);
        NetStatsShadow.add(10001, TYPE_MOBILE, 100, 50);
        NetStatsShadow.add(10001, TYPE_MOBILE, 10, 5);
        NetStatsShadow.add(10001, TYPE_WIFI, 1000, 0);
        NetStatsShadow.add(10002, TYPE_WIFI, 7, 3);
        NetStatsShadow.add(99999, TYPE_MOBILE, 1, 1);

        AtomicReference<NetUsageInfoList> total = new AtomicReference<>();
        NetUsageUtil.getAllInToday(total::set);
        assertEquals(167, await(total).getMobileTotalBytes());
        assertEquals(1010, total.get().getWifiTotalBytes());

        AtomicReference<List> apps = new AtomicReference<>();
        NetUsageUtil.getAllAppUsageInfoInToday(apps::set);
        assertEquals(2, await(apps).size());
        for (Object o : apps.get()) {
            AppNetUsageInfo info = (AppNetUsageInfo) o;
            boolean a = info.pckName.equals("com.a");
            assertEquals(a ? 165 : 0, info.getMobileTotalBytes());
            assertEquals(a ? 1000 : 10, info.getWifiTotalBytes());
        }
    }

    @Test
    public void appLimitStoredFoundUpdatedDeleted() {
        AppLimitDatabaseHolder.instance = null;
        AppLimitInfo info = new AppLimitInfo();
        info.pckName = "com.a";
        info.limitBytes = 100;
        AppLimitDbHelper.insert(info);
        assertEquals(100, AppLimitDbHelper.getByPckName("com.a").limitBytes);
        info.limitBytes = 200;
        AppLimitDbHelper.update(info);
        assertEquals(200, AppLimitDbHelper.getByPckName("com.a").limitBytes);
        AppLimitDbHelper.delete(Collections.singletonList(info));
        assertNull(AppLimitDbHelper.getByPckName("com.a"));
    }
}
