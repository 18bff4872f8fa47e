/*
 * One click handler serves the lock overlay's buttons, and its behavior is chosen by an integer
 * kind fixed at construction. Kinds 4 to 8 toggle the panel for the tapped bottom button, kind 1
 * mutes and stops the ding, kind 3 marks the lock persistent, and every other kind only closes the
 * panel.
 */
package com.valtaza.playphone.lib.ui;

import android.view.View;

public final class BottomButtonListener implements View.OnClickListener {
    public final int kind;
    public final LockFloatView owner;

    public BottomButtonListener(LockFloatView owner, int kind) {
        this.kind = kind;
        // Every kind takes the same path here; the switch only assigns owner.
        switch (kind) {
            default:
                this.owner = owner;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Muting sets the flag that the phone-raise listener in LockFloatView checks, so later
            // raise events return before posting a ding.
            case 1: {
                owner.hidePanel();
                owner.muted = true;
                owner.stopEffect();
                return;
            }
            case 3: {
                owner.persistent = true;
                owner.hidePanel();
                return;
            }
            case 0:
            case 2:
            default: {
                this.owner.hidePanel();
                return;
            }
            // Cases 4 to 8 pass the clicked view, and togglePanel compares it with the container's
            // tag to decide whether to open, switch or close a panel.
            case 4: {
                this.owner.togglePanel(view);
                return;
            }
            case 5: {
                this.owner.togglePanel(view);
                return;
            }
            case 6: {
                this.owner.togglePanel(view);
                return;
            }
            case 7: {
                this.owner.togglePanel(view);
                return;
            }
            case 8: {
                this.owner.togglePanel(view);
                return;
            }
        }
    }
}
