package com.blankj.utilcode.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

// Stands in for the utility library's AppUtils (shrunk name d): an installed app's icon, name and launch.
public final class d {

    public static Drawable b(String pkg) {
        PackageManager pm = m0.a().getPackageManager();
        try {
            return pm.getApplicationInfo(pkg, 0).loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String e(String pkg) {
        PackageManager pm = m0.a().getPackageManager();
        try {
            return pm.getApplicationInfo(pkg, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void i(String pkg) {
        Intent intent = m0.a().getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            m0.a().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
