/*
 * Music choices in the lock panel are shown through this grid adapter: one provider binds each
 * BgmBean to item_pp_lock_bgm, showing its name and a VIP marker, and marks the row at
 * selectedPosition as selected. BgmItemClickListener and LockFloatView.showPanel change
 * selectedPosition and refresh the list.
 */
package com.valtaza.playphone.lib.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.playphone.lib.data.BgmBean;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BgmAdapter extends StkProviderMultiAdapter<BgmBean> {

    // 当前选中的位置，-1 表示未选中
    public int selectedPosition = -1;

    public BgmAdapter() {
        super(2);
        addItemProvider(new BgmProvider());
    }

    private class BgmProvider extends BaseItemProvider<BgmBean> {

        @Override
        public void convert(@NonNull BaseViewHolder holder, @NonNull final BgmBean bgmBean) {
            // Selection is compared with the adapter position, so a selectedPosition of -1 or one
            // beyond the list leaves every name unselected.
            int position = holder.getAdapterPosition();
            TextView tvName = holder.getView(R.id.tvName);
            tvName.setText(bgmBean.bgmName);
            tvName.setSelected(position == selectedPosition);
            ImageView ivVip = holder.getView(R.id.ivVip);
            ivVip.setVisibility(bgmBean.isVip ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemViewType() {
            // This is the only view type, so every item is bound by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pp_lock_bgm;
        }
    }
}
