/*
 * Clicks on the three screen-mode radio buttons in the lock overlay's screen panel come here. The
 * clicked view is marked selected and the two buttons passed in are cleared. The owner's window
 * flags are then changed and reapplied through updateViewLayoutParams, before screenMode is stored
 * and the panel is closed. Modes 0, 1 and any other value store screenMode 1, 2 and 3, which
 * showPanel reads to preselect a button the next time it opens.
 */
package com.valtaza.playphone.lib.ui;

import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

public final class ScreenModeListener implements View.OnClickListener {
    /**
     * The other two buttons of the group, which are cleared on each click.
     */
    public final RadioButton firstButton;
    public final int mode;
    public final LockFloatView owner;
    public final RadioButton secondButton;

    public ScreenModeListener(LockFloatView lockFloatView, RadioButton firstButton, RadioButton secondButton, int mode) {
        this.mode = mode;
        // Every mode assigns the same fields, so the switch does not change construction.
        switch (mode) {
            default:
                this.owner = lockFloatView;
                this.firstButton = firstButton;
                this.secondButton = secondButton;
                return;
            case 1:
                this.owner = lockFloatView;
                this.firstButton = firstButton;
                this.secondButton = secondButton;
                return;
            case 2:
                this.owner = lockFloatView;
                this.firstButton = firstButton;
                this.secondButton = secondButton;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                view.setSelected(true);
                firstButton.setSelected(false);
                secondButton.setSelected(false);
                // Mode 0 (keep the screen on) removes FLAG_TURN_SCREEN_ON and adds
                // FLAG_KEEP_SCREEN_ON. Mode 1 does the reverse. Any other mode removes both.
                owner.delWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                owner.addWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The flags are changed first and then sent with updateViewLayoutParams; sending
                // before the change would pass the old flags.
                owner.updateViewLayoutParams();
                // Mode 0 stores 1, the value that showPanel maps to rbKeepScreenOn.
                owner.screenMode = 1;
                owner.hidePanel();
                return;
            }
            case 1: {
                view.setSelected(true);
                firstButton.setSelected(false);
                secondButton.setSelected(false);
                owner.delWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                owner.addWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                owner.updateViewLayoutParams();
                owner.screenMode = 2;
                owner.hidePanel();
                return;
            }
            // Mode 2 and any unknown mode clear both flags and store 3.
            default: {
                view.setSelected(true);
                firstButton.setSelected(false);
                secondButton.setSelected(false);
                owner.delWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                owner.delWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                owner.updateViewLayoutParams();
                owner.screenMode = 3;
                owner.hidePanel();
                return;
            }
        }
    }
}
