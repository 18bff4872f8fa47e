/*
 * Shows LAN scan results as a plain list of IP addresses, one item_ip_scan row per LanDevInfo. A
 * StkEmptyProvider is registered beside the row provider, and the row provider reports view type
 * 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.landevscanner.lib.model.LanDevInfo;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IpScanAdapter extends StkProviderMultiAdapter<LanDevInfo> {

    public IpScanAdapter() {
        addItemProvider(new StkEmptyProvider<LanDevInfo>(44));
        addItemProvider(new IpScanItemProvider());
    }

    private class IpScanItemProvider extends BaseItemProvider<LanDevInfo> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, LanDevInfo item) {
            // Only the ip field of each LanDevInfo is bound to the row.
            helper.setText(R.id.tvIpScanIp, item.ip);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ip_scan;
        }

    }

}
