/*
 * A tap in the music list records the tapped position as the selection, refreshing the whole list
 * only when it changed. It then asks the owning LockFloatView to play that item, and because
 * playBgm stops the old player first, tapping the selected track restarts it.
 */
package com.valtaza.playphone.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class BgmItemClickListener implements OnItemClickListener {
    public final LockFloatView owner;
    public final BgmAdapter adapter;

    public BgmItemClickListener(LockFloatView lockFloatView, BgmAdapter bgmAdapter) {
        owner = lockFloatView;
        adapter = bgmAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
        owner.playBgm(adapter.getItem(position));
    }
}
