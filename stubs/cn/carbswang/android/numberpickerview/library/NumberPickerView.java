package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

// Stands in for the number picker library's NumberPickerView: the platform NumberPicker, each value
// followed by the hint text; android:entries in the layout gives the values shown.
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int entries = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
        if (entries != 0) {
            setDisplayedValues(context.getResources().getStringArray(entries));
        }
    }

    public void setHintText(String hint) {
        setFormatter(value -> value + hint);
    }
}
