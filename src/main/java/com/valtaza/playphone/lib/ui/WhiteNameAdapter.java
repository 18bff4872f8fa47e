/*
 * Each allowed app's package name is bound to an item that shows the app's icon, fetched through
 * AppUtils.getAppIcon. LockFloatView.showPanel fills the list from WhiteAppManager, and
 * WhiteNameItemClickListener handles taps.
 */
package com.valtaza.playphone.lib.ui;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WhiteNameAdapter extends StkProviderMultiAdapter<String> {

    public WhiteNameAdapter() {
        super(1);
        addItemProvider(new WhiteNameProvider());
    }

    private class WhiteNameProvider extends BaseItemProvider<String> {

        @Override
        public void convert(@NonNull BaseViewHolder holder, @NonNull final String pckName) {
            ImageView ivIcon = holder.getView(R.id.ivIcon);
            ivIcon.setImageDrawable(AppUtils.getAppIcon(pckName));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pp_lock_white_name;
        }
    }
}
