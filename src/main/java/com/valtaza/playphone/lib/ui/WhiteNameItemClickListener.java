/*
 * A tap launches the chosen allowed app, then closes the panel and hides the overlay. Because the
 * hide happens while the lock is running, BaseLockFloatView.hide starts the foreground monitor.
 */
package com.valtaza.playphone.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class WhiteNameItemClickListener implements OnItemClickListener {
    public final LockFloatView owner;
    public final WhiteNameAdapter adapter;

    public WhiteNameItemClickListener(LockFloatView lockFloatView, WhiteNameAdapter whiteNameAdapter) {
        owner = lockFloatView;
        adapter = whiteNameAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        String pkgName = adapter.getItem(position);
        AppUtils.launchApp(pkgName);
        owner.hidePanel();
        // Hiding after the launch keeps the session's choices, because LockFloatView.hide resets
        // them only when LockController is no longer running.
        owner.hide();
    }
}
