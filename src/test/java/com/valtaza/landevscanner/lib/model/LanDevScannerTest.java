package com.valtaza.landevscanner.lib.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.valtaza.netusage.lib.NetUsageTest;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class LanDevScannerTest {

    @Test
    public void loopbackScanReportsDevicesThenEnd() throws Exception {
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
            .setConnectionInfo(wifiInfo);
        List<String> found = new ArrayList<>();
        AtomicReference<Integer> end = new AtomicReference<>();
        LanDevScanner.getInstance().startScan(new LanDevScanner.e() {
            @Override
            public void onFound(LanDevInfo info) {
                assertNull(end.get());
                found.add(info.ip);
            }

            @Override
            public void onFinish() {
                end.set(found.size());
            }
        });
        assertNotNull(NetUsageTest.await(end));
        assertTrue(found.contains("127.0.0.1"));
    }
}
