package stark.common.core.splash;

import android.view.View;

// Plain stand-in for the app framework's ad splash screen: its click handler does nothing.
public class ADBaseSplashActivity {

    public static void handleClick(View view) {
    }
}
