package flc.ast.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Moves the overlay's focus from password box one to the next once a digit is typed.
 */
public class FirstPasswordWatcher implements TextWatcher {
    public final LockFloatView floatView;

    public FirstPasswordWatcher(LockFloatView floatView) {
        this.floatView = floatView;
    }

    public View nextBox() {
        return floatView.binding.etPasswordTwo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 1) {
            nextBox().requestFocus();
        }
    }
}
