package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

// Plain stand-in for the app framework's exit dialog: its exit button finishes the view's activity.
public class DefExitAppDialog {

    public static void handleClick(View view) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
