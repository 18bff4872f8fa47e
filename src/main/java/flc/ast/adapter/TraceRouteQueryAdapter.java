/*
 * Shows trace route hops as rows of hop number, IP address and time in milliseconds. The hop
 * number comes from the row's adapter position rather than from the TraceRouteInfo, so it follows
 * list order.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.nettool.lib.TraceRouteInfo;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TraceRouteQueryAdapter extends StkProviderMultiAdapter<TraceRouteInfo> {

    public TraceRouteQueryAdapter() {
        addItemProvider(new StkEmptyProvider<TraceRouteInfo>(44));
        addItemProvider(new TraceRouteQueryItemProvider());
    }

    private class TraceRouteQueryItemProvider extends BaseItemProvider<TraceRouteInfo> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, TraceRouteInfo item) {
            // The adapter position is zero-based, so position 0 shows "1" and position 4 shows
            // "5". Prepending "" turns the int into a String for setText.
            helper.setText(R.id.tvNumber, "" + (helper.getAdapterPosition() + 1));
            helper.setText(R.id.tvIp, item.getIp());
            // String.format without a Locale uses the default locale, so 3.14159 becomes "3.14
            // ms", or "3,14 ms" where a comma is the decimal separator.
            helper.setText(R.id.tvTime, String.format("%.2f ms", item.getMs()));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_trace_route_query;
        }

    }

}
