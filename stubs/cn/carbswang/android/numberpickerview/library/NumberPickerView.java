package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

// Stands in for the number picker library's NumberPickerView: the platform NumberPicker, each value
// followed by the hint text.
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHintText(String hint) {
        setFormatter(value -> value + hint);
    }
}
