/*
 * Renders saved URL entries as item_url_manage rows that show each UrlManageBean's name. The
 * constructor passes 4 to the base adapter and registers an empty provider next to the row
 * provider, which reports view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.UrlManageBean;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class UrlManageAdapter extends StkProviderMultiAdapter<UrlManageBean> {

    public UrlManageAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<UrlManageBean>(36));
        addItemProvider(new UrlManageItemProvider());
    }

    private class UrlManageItemProvider extends BaseItemProvider<UrlManageBean> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, UrlManageBean item) {
            // Only getName is bound; no other field of the bean reaches the row.
            helper.setText(R.id.tvUrlManageName, item.getName());

        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_url_manage;
        }

    }

}
