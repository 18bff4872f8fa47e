/*
 * Shows whitelisted apps as icons, one item_white_list row per package-name string. The
 * constructor passes 1 to the base adapter and registers an empty provider beside the icon
 * provider, which reports view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WhiteListAdapter extends StkProviderMultiAdapter<String> {

    public WhiteListAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<String>(35));
        addItemProvider(new WhiteListItemProvider());
    }

    private class WhiteListItemProvider extends BaseItemProvider<String> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // The item itself is the package name passed to AppUtils.getAppIcon, and the icon is
            // looked up again on every bind.
            helper.setImageDrawable(R.id.ivWhiteListImage, AppUtils.getAppIcon(item));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_white_list;
        }

    }

}
