/*
 * Each listener maps a fixed action code to a click: 0 stops the lock task through LockController,
 * 1 forwards to DefExitAppDialog, and any other value forwards to ADBaseSplashActivity. The three
 * static instances let callers share one listener per action.
 */
package com.valtaza.playphone.lib.ui;

import android.view.View;

import com.valtaza.playphone.lib.LockController;

import stark.common.basic.base.DefExitAppDialog;
import stark.common.core.splash.ADBaseSplashActivity;

public final class DialogActionListener implements View.OnClickListener {
    public static final DialogActionListener UNLOCK = new DialogActionListener(0);
    public static final DialogActionListener EXIT_APP = new DialogActionListener(1);
    public static final DialogActionListener SPLASH = new DialogActionListener(2);

    public final int action;

    public DialogActionListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            LockController.getInstance().stopTask();
        } else if (action != 1) {
            ADBaseSplashActivity.handleClick(view);
        } else {
            DefExitAppDialog.handleClick(view);
        }
    }
}
