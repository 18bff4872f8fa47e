/*
 * Runnable that tells the controller's listener the lock has ended. The listener is read when the
 * runnable runs, and nothing happens if there is none.
 */
package com.valtaza.playphone.lib;

/**
 * 通知锁屏结束
 */
public class LockEndNotifier implements Runnable {
    public final LockController controller;

    public LockEndNotifier(LockController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        LockController.LockListener listener = controller.listener;
        if (listener != null) {
            listener.onEnd();
        }
    }
}
