/*
 * Lists per-app network usage, showing either mobile or Wi-Fi totals depending on the shared
 * mobile flag. setMobile stores the flag, sorts a copy of the current data by the chosen total
 * from largest to smallest, and installs it with setNewInstance. Each row shows the app's icon,
 * name and formatted byte count, plus a disabled SeekBar whose progress is that app's share of the
 * sum over all loaded rows. The sort comparator and convert both read the same flag, so the order,
 * text and bar always refer to one network type.
 */
package flc.ast.adapter;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.netusage.lib.AppNetUsageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FlowMonitorAdapter extends StkProviderMultiAdapter<AppNetUsageInfo> {

    /**
     * Assigning this field directly changes what convert shows but not the row order. setMobile
     * updates both.
     */
    public boolean mobile = true;

    public FlowMonitorAdapter() {
        addItemProvider(new StkEmptyProvider<AppNetUsageInfo>(52));
        addItemProvider(new FlowMonitorItemProvider());
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
        List<AppNetUsageInfo> data = getData();
        // With no rows there is nothing to reorder, but the flag is already stored for later
        // binds.
        if (data == null || data.size() == 0) {
            return;
        }
        // Sorting a copy keeps the list handed to setNewInstance separate from the list the
        // adapter currently holds.
        List<AppNetUsageInfo> appNetUsageInfos = new ArrayList<>(data);
        Collections.sort(appNetUsageInfos, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                AppNetUsageInfo first = (AppNetUsageInfo) lhs;
                AppNetUsageInfo second = (AppNetUsageInfo) rhs;
                long firstBytes = mobile ? first.getMobileTotalBytes(): first.getWifiTotalBytes();
                long secondBytes = mobile ? second.getMobileTotalBytes() : second.getWifiTotalBytes();
                // The arguments are swapped so larger totals come first. For lhs 300 and rhs 100,
                // Long.compare(100, 300) is negative, so 300 sorts ahead of 100.
                return Long.compare(secondBytes, firstBytes);
            }
        });
        setNewInstance(appNetUsageInfos);
    }

    private class FlowMonitorItemProvider extends BaseItemProvider<AppNetUsageInfo> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, AppNetUsageInfo item) {
            helper.setImageDrawable(R.id.ivFlowMonitorIcon, AppUtils.getAppIcon(item.pckName));
            helper.setText(R.id.tvFlowMonitorName, AppUtils.getAppName(item.pckName));
            // byte2FitMemorySize picks the unit that fits the size and keeps the one decimal place
            // requested here.
            helper.setText(R.id.tvFlowMonitorCount, ConvertUtils.byte2FitMemorySize(mobile ? item.getMobileTotalBytes() : item.getWifiTotalBytes(), 1));
            SeekBar seekBar = helper.getView(R.id.sbFlowMonitor);
            // 当前应用流量 / 所有应用总流量 * 100 强转成int 作为进度值
            long appBytes = mobile ? item.getMobileTotalBytes() : item.getWifiTotalBytes();
            // 获取所有流量的值
            long totalBytes = 0;
            // The total is recomputed from every loaded row on each bind, so the cost of one bind
            // grows with the list size.
            if (mobile) {
                List<AppNetUsageInfo> data = getData();
                if (data != null) {
                    for (AppNetUsageInfo info : data) {
                        totalBytes += info.getMobileTotalBytes();
                    }
                }
            } else {
                List<AppNetUsageInfo> data = getData();
                if (data != null) {
                    for (AppNetUsageInfo info : data) {
                        totalBytes += info.getWifiTotalBytes();
                    }
                }
            }
            // Multiplying by 1.0f forces float division before scaling to a percent. For example,
            // 250 of 1000 bytes gives 0.25 * 100 = 25. The int cast truncates, so 25.9 becomes 25.
            seekBar.setProgress((int) (appBytes * 1.0f / totalBytes * 100f));
            //设置进度条不可滑动
            seekBar.setEnabled(false);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_flow_monitor;
        }

    }

}
