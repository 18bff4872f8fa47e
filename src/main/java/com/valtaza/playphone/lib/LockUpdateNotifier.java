/*
 * Runnable that reports the remaining lock time to the controller's listener. The time is copied
 * when the runnable is built, so a late run still reports that snapshot; the listener is looked up
 * only when it runs.
 */
package com.valtaza.playphone.lib;

/**
 * 通知锁屏剩余时间更新
 */
public class LockUpdateNotifier implements Runnable {
    public final LockController controller;
    public final long remainingMillis;

    public LockUpdateNotifier(LockController controller) {
        this.controller = controller;
        this.remainingMillis = controller.remainingMillis;
    }

    @Override
    public void run() {
        LockController.LockListener listener = controller.listener;
        if (listener != null) {
            listener.onUpdateDuration(remainingMillis);
        }
    }
}
