package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// Stands in for the app framework's WaveProgressView, as a plain View.
public class WaveProgressView extends View {

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
