/*
 * A tapped theme is stored on the owner for the session, and applyTheme is called with its list
 * position, so list order must match the layout index that applyTheme switches on (0 to 8).
 */
package com.valtaza.playphone.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ThemeItemClickListener implements OnItemClickListener {
    public final LockFloatView owner;
    public final ThemeAdapter adapter;

    public ThemeItemClickListener(LockFloatView lockFloatView, ThemeAdapter themeAdapter) {
        owner = lockFloatView;
        adapter = themeAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        owner.theme = adapter.getItem(position);
        owner.applyTheme(position);
    }
}
