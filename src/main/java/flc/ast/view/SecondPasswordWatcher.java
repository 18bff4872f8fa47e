package flc.ast.view;

import android.view.View;

/**
 * Moves the focus from password box two to box three.
 */
public class SecondPasswordWatcher extends FirstPasswordWatcher {

    public SecondPasswordWatcher(LockFloatView floatView) {
        super(floatView);
    }

    @Override
    public View nextBox() {
        return floatView.binding.etPasswordThree;
    }
}
