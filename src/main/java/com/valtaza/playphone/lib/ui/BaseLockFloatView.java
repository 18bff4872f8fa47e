/*
 * Full-screen lock overlays build on this base: it creates window params for an application
 * overlay that covers the screen plus the status bar, and it ties showing and hiding to the shared
 * ForegroundMonitor singleton. When the overlay is hidden while LockController reports running,
 * hide() starts the monitor's background thread and schedules its check task for one second later.
 * show() stops that thread and clears lastApp. The monitor's thread, handler and lastApp fields
 * are shared state that these two methods start and stop, so alternating hide and show creates and
 * quits one thread each time. Subclasses supply the content view and updateTime.
 */
package com.valtaza.playphone.lib.ui;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.valtaza.playphone.lib.ForegroundMonitor;
import com.valtaza.playphone.lib.LockController;

import stark.common.basic.floating.BaseFloatView;
import stark.common.basic.utils.DensityUtil;

public abstract class BaseLockFloatView extends BaseFloatView {

    @NonNull
    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        params.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSPARENT;
        params.width = DensityUtil.getWith(mContext);
        // Height adds the status bar height to the screen height so that, together with
        // FLAG_LAYOUT_NO_LIMITS and FLAG_LAYOUT_IN_SCREEN, the overlay also spans the status bar
        // area.
        params.height = DensityUtil.getHeight(mContext) + DensityUtil.getStatusBarHeight(mContext);
        return params;
    }

    /**
     * Receives the remaining lock time in milliseconds for the subclass to render.
     */
    public abstract void updateTime(long ms);

    @Override
    public void hide() {
        super.hide();
        if (LockController.getInstance().running) {
            // Any earlier listener is replaced by one holding this overlay, which LockFloatShowTask
            // shows again.
            ForegroundMonitor.getInstance().listener = new ForegroundListener(this) {
                @Override
                public void onForegroundChange(String lastApp, String newApp) {
                }
            };
            ForegroundMonitor monitor = ForegroundMonitor.getInstance();
            // The null check means repeated hide() calls start only one thread, because show()
            // sets thread back to null when it quits it.
            if (monitor.thread == null) {
                monitor.thread = new HandlerThread("whiteApp");
                monitor.thread.start();
                monitor.handler = new Handler(monitor.thread.getLooper());
                // Clearing lastApp makes the first check after a restart see no previous
                // foreground app.
                monitor.lastApp = null;
                monitor.handler.postDelayed(monitor.checkTask, 1000L);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        ForegroundMonitor monitor = ForegroundMonitor.getInstance();
        if (monitor.thread != null) {
            // Pending callbacks are removed before quitting, so the check task stops repeating
            // once the overlay is back on screen.
            monitor.handler.removeCallbacksAndMessages(null);
            monitor.thread.quit();
            monitor.thread = null;
            monitor.lastApp = null;
        }
        // The system UI flags are set in a posted runnable, so they are applied on a later turn of
        // the view's message queue, after super.show() has returned.
        mContentView.post(new Runnable() {
            @Override
            public void run() {
                // 沉浸式全屏
                mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
    }

    /**
     * Carries the overlay instance so that whoever holds the monitor's listener can reach the
     * window to show it again.
     */
    public abstract static class ForegroundListener implements ForegroundMonitor.AppChangeListener {
        public final BaseLockFloatView window;

        public ForegroundListener(BaseLockFloatView window) {
            this.window = window;
        }
    }
}
