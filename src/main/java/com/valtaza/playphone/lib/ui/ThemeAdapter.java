/*
 * Lock themes are listed horizontally by this adapter: one provider binds each ThemeBean to
 * item_pp_lock_theme, loads its preview image with Glide, and shows a VIP marker.
 * ThemeItemClickListener handles taps and applies the theme by list position.
 */
package com.valtaza.playphone.lib.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.playphone.lib.data.ThemeBean;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ThemeAdapter extends StkProviderMultiAdapter<ThemeBean> {

    public ThemeAdapter() {
        super(1);
        addItemProvider(new ThemeProvider());
    }

    private class ThemeProvider extends BaseItemProvider<ThemeBean> {

        @Override
        public void convert(@NonNull BaseViewHolder holder, @NonNull final ThemeBean themeBean) {
            ImageView ivImg = holder.getView(R.id.ivImg);
            // Glide ties the load to the view, and into() replaces any earlier request on a
            // recycled view, so an old image does not land in a reused row.
            Glide.with(ivImg).load(themeBean.themeImagePath).into(ivImg);

            ImageView ivVip = holder.getView(R.id.ivVip);
            ivVip.setVisibility(themeBean.isVip ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pp_lock_theme;
        }
    }
}
