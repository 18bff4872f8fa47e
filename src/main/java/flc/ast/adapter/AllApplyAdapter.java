/*
 * Binds installed-package entries to item_all_apply rows that show only the app icon, which
 * AppUtils looks up by package name. The constructor passes 5 to the base adapter and registers a
 * StkEmptyProvider next to the item provider. The item provider reports view type 1.
 */
package flc.ast.adapter;

import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AllApplyAdapter extends StkProviderMultiAdapter<PackageInfo> {

    public AllApplyAdapter() {
        super(5);
        addItemProvider(new StkEmptyProvider<PackageInfo>(56));
        addItemProvider(new AllApplyItemProvider());
    }

    private class AllApplyItemProvider extends BaseItemProvider<PackageInfo> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, PackageInfo item) {
            // Only packageName is read from the PackageInfo. The icon is fetched again on every
            // bind, so rebinding a row repeats the lookup.
            helper.setImageDrawable(R.id.ivAllApplyImage, AppUtils.getAppIcon(item.packageName));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_all_apply;
        }

    }

}
