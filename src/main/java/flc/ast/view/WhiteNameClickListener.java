/*
 * Handles a tap in the lock overlay's whitelist by launching the tapped app and then hiding the
 * overlay.
 */
package flc.ast.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.playphone.lib.ui.WhiteNameAdapter;

public class WhiteNameClickListener implements OnItemClickListener {
    public final LockFloatView floatView;
    public final WhiteNameAdapter adapter;

    public WhiteNameClickListener(LockFloatView floatView, WhiteNameAdapter adapter) {
        this.floatView = floatView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Each whitelist item is passed to AppUtils.launchApp as a package name; the overlay hides
        // after this call in every case.
        com.blankj.utilcode.util.AppUtils.launchApp(adapter.getItem(position));

        floatView.hide();
    }
}
