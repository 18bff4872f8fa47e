/*
 * Runs on the UI thread and shows the monitor listener's lock window, but only while
 * LockController reports a lock running. With no listener it does nothing.
 */
package com.valtaza.playphone.lib;

import com.valtaza.playphone.lib.ui.BaseLockFloatView;

/**
 * 显示锁屏浮窗任务
 */
public class LockFloatShowTask implements Runnable{
    public final ForegroundMonitor monitor;

    public LockFloatShowTask(ForegroundMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it was posted.
        ForegroundMonitor.AppChangeListener listener = monitor.listener;
        if (listener != null) {
            // The listener must be a BaseLockFloatView.ForegroundListener, or this cast throws
            // ClassCastException.
            BaseLockFloatView.ForegroundListener foregroundListener = (BaseLockFloatView.ForegroundListener) listener;
            // 浮窗显示
            if (LockController.getInstance().running) {
                foregroundListener.window.show();
            }
        }
    }
}
