package com.valtaza.playphone.lib.ui;

import android.view.View;
import android.widget.RadioButton;

import java.util.Objects;

/**
 * Handles the three screen-mode radio buttons. firstButton and secondButton are the two buttons
 * other than the one clicked.
 */
public final class ScreenModeListener implements View.OnClickListener {
    public final RadioButton firstButton;
    public final int mode;
    public final LockFloatView owner;
    public final RadioButton secondButton;

    public ScreenModeListener(LockFloatView lockFloatView, RadioButton radioButton, RadioButton radioButton2, int i) {
        this.mode = i;
        // Every mode stores the same fields. mode only changes what onClick does.
        switch (i) {
            default:
                this.owner = lockFloatView;
                this.firstButton = radioButton;
                this.secondButton = radioButton2;
                return;
            case 1:
                this.owner = lockFloatView;
                this.firstButton = radioButton;
                this.secondButton = radioButton2;
                return;
            case 2:
                this.owner = lockFloatView;
                this.firstButton = radioButton;
                this.secondButton = radioButton2;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each case stores screenMode as mode + 1, which showPanel reads to pre-select the
        // matching button.
        switch (this.mode) {
            case 0: {
                LockFloatView obj = this.owner;
                RadioButton radioButton = this.firstButton;
                RadioButton radioButton2 = this.secondButton;
                // Throws NullPointerException if the listener was built without an owner.
                Objects.requireNonNull(obj);
                // Selection is managed by hand, so the clicked view is selected and the other two
                // are cleared.
                view.setSelected(true);
                radioButton.setSelected(false);
                radioButton2.setSelected(false);
                // Mode 0 (keep the screen on) removes flag 2097152 and adds flag 128. Mode 1 does the
                // reverse. Any other mode removes both.
                obj.delWindowFlag(2097152);
                obj.addWindowFlag(128);
                // Called only after both flag changes.
                obj.updateViewLayoutParams();
                obj.screenMode = 1;
                // The panel closes after any choice.
                obj.hidePanel();
                return;
            }
            case 1: {
                LockFloatView obj = this.owner;
                RadioButton radioButton = this.firstButton;
                RadioButton radioButton2 = this.secondButton;
                Objects.requireNonNull(obj);
                view.setSelected(true);
                radioButton.setSelected(false);
                radioButton2.setSelected(false);
                obj.delWindowFlag(128);
                obj.addWindowFlag(2097152);
                obj.updateViewLayoutParams();
                obj.screenMode = 2;
                obj.hidePanel();
                return;
            }
            default: {
                LockFloatView obj = this.owner;
                RadioButton radioButton = this.firstButton;
                RadioButton radioButton2 = this.secondButton;
                Objects.requireNonNull(obj);
                view.setSelected(true);
                radioButton.setSelected(false);
                radioButton2.setSelected(false);
                obj.delWindowFlag(128);
                obj.delWindowFlag(2097152);
                obj.updateViewLayoutParams();
                obj.screenMode = 3;
                obj.hidePanel();
                return;
            }
        }
    }
}
