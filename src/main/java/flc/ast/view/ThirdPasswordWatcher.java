package flc.ast.view;

import android.view.View;

/**
 * Moves the focus from password box three to box four.
 */
public class ThirdPasswordWatcher extends FirstPasswordWatcher {

    public ThirdPasswordWatcher(LockFloatView floatView) {
        super(floatView);
    }

    @Override
    public View nextBox() {
        return floatView.binding.etPasswordFour;
    }
}
