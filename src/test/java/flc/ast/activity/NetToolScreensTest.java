/*
 * Robolectric tests that drive five screens and check what they show: the traffic monitor (fed by
 * the shadowed network stats), DNS lookup, LAN scan, traceroute and the knowledge page. Traffic
 * tests register apps with app(), which gives each a new uid from a static counter. NetStatsShadow
 * buckets are cleared before and after every test, so totals never carry over from one test to the
 * next. Background work is awaited with waitFor until the screen's loading dialog closes or a
 * result view changes. List rows are read through row(), which lays out the RecyclerView first.
 */
package flc.ast.activity;

import static com.valtaza.playphone.lib.LockServiceTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;

import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.landevscanner.lib.model.LanDevInfo;
import com.valtaza.netusage.lib.NetStatsShadow;

import java.net.InetAddress;

import lei.bao.netcc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The network tools as a user runs them: traffic monitor, DNS lookup, LAN scan, traceroute, knowledge page.
 * Network work reaches loopback only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NetStatsShadow.Manager.class, NetStatsShadow.Stats.class})
public class NetToolScreensTest {

    // A RecyclerView creates child views only during layout, so this measures and lays it out in a
    // 1000x2000 box before reading child i; only rows that fit that box exist.
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Static and never reset, so uids keep rising across tests in one run; the first app() call
    // uses 20001.
    private static int uid = 20000;

    // The shadow's buckets outlive a test (its @Resetter is not run for a @Config shadow).
    @Before
    @After
    public void clearBuckets() {
        NetStatsShadow.Manager.reset();
    }

    // The uid is pre-incremented before both add calls, so the package and its mobile and Wi-Fi
    // byte counts share one fresh uid.
    private static void app(String pckName, long mobile, long wifi) {
        NetStatsShadow.addApp(pckName, ++uid);
        NetStatsShadow.add(uid, TYPE_MOBILE, mobile, 0);
        NetStatsShadow.add(uid, TYPE_WIFI, wifi, 0);
    }

    private static FlowMonitorActivity startFlow() throws Exception {
        // The dialog taken right after setup is the loading dialog; if setup showed none, dialog
        // could be null and the wait below would fail.
        FlowMonitorActivity a = Robolectric.buildActivity(FlowMonitorActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A "." in the Wi-Fi value means the formatted total has been written; even zero traffic
        // gives "0.0", so this also ends for the all-zero case.
        waitFor(() -> !dialog.isShowing() && a.mDataBinding.wifiValueText.getText().toString().contains("."));
        return a;
    }

    // Joins the name of each adapter position with a trailing comma, for example "com.a,com.b,".
    private static String names(FlowMonitorActivity a) {
        String s = "";
        for (int i = 0; i < a.mDataBinding.appList.getAdapter().getItemCount(); i++) {
            s += text(row(a.mDataBinding.appList, i), R.id.tvFlowMonitorName) + ",";
        }
        return s;
    }

    @Test
    public void trafficTotalsListSwitchAndDetails() throws Exception {
        // Bytes are 3 MB, 1 KB and 512 on mobile, and 100, 5 MB and 2 KB on Wi-Fi.
        app("com.a", 3 << 20, 100);
        app("com.b", 1 << 10, 5 << 20);
        app("com.c", 512, 1 << 11);
        FlowMonitorActivity a = startFlow();
        // Mobile total is 3145728 + 1024 + 512 = 3147264 bytes, about 3.0015 MB. It shows as "3.0"
        // in one view and "MB" in the other.
        assertEquals("3.0MB", a.mDataBinding.flowValueText.getText() + "" + a.mDataBinding.flowUnitText.getText());
        assertEquals("5.0MB", a.mDataBinding.wifiValueText.getText() + "" + a.mDataBinding.wifiUnitText.getText());
        assertTrue(a.mDataBinding.flowTitleText.isSelected());
        // The mobile tab is selected first, and it sorts by mobile bytes, largest first.
        assertEquals("com.a,com.b,com.c,", names(a));
        assertEquals("3.0MB", text(row(a.mDataBinding.appList, 0), R.id.tvFlowMonitorCount));

        a.mDataBinding.wifiLayout.performClick();
        assertTrue(a.mDataBinding.wifiTitleText.isSelected());
        assertFalse(a.mDataBinding.flowTitleText.isSelected());
        // After the switch the same apps sort by Wi-Fi bytes: 5 MB, then 2048, then 100.
        assertEquals("com.b,com.c,com.a,", names(a));
        assertEquals("5.0MB", text(row(a.mDataBinding.appList, 0), R.id.tvFlowMonitorCount));

        // Tapping the top row (com.b) starts the details screen, and the started intent is then
        // built into that activity.
        row(a.mDataBinding.appList, 0).performClick();
        MonitorDetailsActivity d = Robolectric.buildActivity(MonitorDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("com.b", d.mDataBinding.tvMonitorDetailsName.getText().toString());
        // com.b's 1 << 10 = 1024 mobile bytes show as "1.0KB".
        assertEquals(d.getString(R.string.details_mobile_flow, "1.0KB"), d.mDataBinding.tvMonitorDetailsMobile.getText().toString());
        assertEquals(d.getString(R.string.details_wifi_flow, "5.0MB"), d.mDataBinding.tvMonitorDetailsWifi.getText().toString());
    }

    @Test
    public void trafficListOrderAndShare() throws Exception {
        // Gaps past the int range: an int-cast subtraction in the sort would put com.c first.
        app("com.c", 0, 0);
        // 3L << 30 is 3221225472 bytes and 7L << 29 is 3758096384 bytes, for a total of
        // 6979321856.
        app("com.b", 3L << 30, 0);
        app("com.a", 7L << 29, 0);
        FlowMonitorActivity a = startFlow();
        assertEquals("com.a,com.b,com.c,", names(a));
        // Shares are truncated percentages: 3758096384 / 6979321856 is about 53.85, giving 53, and
        // 3221225472 / 6979321856 is about 46.15, giving 46.
        int[] share = {53, 46, 0};
        for (int i = 0; i < 3; i++) {
            SeekBar bar = row(a.mDataBinding.appList, i).findViewById(R.id.sbFlowMonitor);
            assertEquals(share[i], bar.getProgress());
            // The bars only show the share; the user cannot drag them.
            assertFalse(bar.isEnabled());
        }
        // No Wi-Fi traffic at all: every share is 0.
        a.mDataBinding.wifiLayout.performClick();
        // A zero total still formats with one decimal and the unit "B".
        assertEquals("0.0B", a.mDataBinding.wifiValueText.getText() + "" + a.mDataBinding.wifiUnitText.getText());
        for (int i = 0; i < 3; i++) {
            assertEquals(0, ((SeekBar) row(a.mDataBinding.appList, i).findViewById(R.id.sbFlowMonitor)).getProgress());
        }
    }

    @Test
    public void dnsLooksUpLocalhost() throws Exception {
        DnsActivity a = Robolectric.buildActivity(DnsActivity.class).setup().get();
        a.mDataBinding.domainEdit.setText("localhost");
        a.mDataBinding.confirmImage.performClick();
        waitFor(() -> a.mDataBinding.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.mDataBinding.noDataImage.getVisibility());
        // InetAddress.toString gives "hostname/address", so this checks that localhost resolved to
        // 127.0.0.1.
        assertTrue(a.mDataBinding.resultText.getText().toString().contains("localhost/127.0.0.1\n"));
        // The loading dialog must be closed once the result is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lanScanListsLoopbackDevices() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(info);
        IpScanActivity a = Robolectric.buildActivity(IpScanActivity.class).setup().get();
        a.mDataBinding.contentEdit.setText("127.0.0.1");
        a.mDataBinding.confirmImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        assertEquals(View.VISIBLE, a.mDataBinding.ipList.getVisibility());
        boolean found = false;
        for (LanDevInfo dev : a.mIpScanAdapter.getData()) {
            // Every device found must lie in 127.0.0.x; the failure message is the address.
            assertTrue(dev.ip, dev.ip.startsWith("127.0.0."));
            found |= dev.ip.equals("127.0.0.1");
        }
        // At least one device must be the local address itself.
        assertTrue(found);
    }

    @Test
    public void traceRouteReachesLoopback() throws Exception {
        TrackRouteActivity a = Robolectric.buildActivity(TrackRouteActivity.class).setup().get();
        a.mDataBinding.etTraceRouteContent.setText("127.0.0.1");
        a.mDataBinding.ivTraceRouteConfirm.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        assertEquals(View.GONE, a.mDataBinding.flNoData.getVisibility());
        // Loopback is reached in a single hop, numbered from 1.
        assertEquals(1, a.mDataBinding.rvTraceRoute.getAdapter().getItemCount());
        View hop = row(a.mDataBinding.rvTraceRoute, 0);
        assertEquals("1", text(hop, R.id.tvNumber));
        assertEquals("127.0.0.1", text(hop, R.id.tvIp));
        // a second trace that finds nothing leaves no row of the first
        a.mDataBinding.etTraceRouteContent.setText("no-such-host.invalid");
        a.mDataBinding.ivTraceRouteConfirm.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        waitFor(() -> !second.isShowing());
        // Called only to lay out the list again, so the child count reflects the adapter's new
        // contents.
        row(a.mDataBinding.rvTraceRoute, 0);
        assertEquals(0, a.mDataBinding.rvTraceRoute.getChildCount());
    }

    @Test
    public void knowledgePageOpensFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mDataBinding.tvMainKnowledge.performClick();
        KnowledgeDetailsActivity a = Robolectric.buildActivity(KnowledgeDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(a.getString(R.string.knowledge_title), a.mDataBinding.titleText.getText().toString());
        // The image must come from the ic_knowledge resource; the shadow drawable records the
        // resource id it was created from.
        assertEquals(R.drawable.ic_knowledge, shadowOf(a.mDataBinding.detailsImage.getDrawable()).getCreatedFromResId());
        a.mDataBinding.backImage.performClick();
        assertTrue(a.isFinishing());
    }
}
