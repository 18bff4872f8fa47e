/*
 * Runnable that tells the controller's listener the lock has started. The listener is read when
 * the runnable runs, and nothing happens if there is none.
 */
package com.valtaza.playphone.lib;

/**
 * 通知锁屏开始
 */
public class LockStartNotifier implements Runnable {
    public final LockController controller;

    public LockStartNotifier(LockController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        LockController.LockListener listener = controller.listener;
        if (listener != null) {
            listener.onStart();
        }
    }
}
