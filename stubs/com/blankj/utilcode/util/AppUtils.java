package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

// Stands in for the utility library's AppUtils under its long name.
public final class AppUtils {

    public static Drawable getAppIcon(String pkg) {
        return d.b(pkg);
    }

    public static void launchApp(String pkg) {
        d.i(pkg);
    }
}
