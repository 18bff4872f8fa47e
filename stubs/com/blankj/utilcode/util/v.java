package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

// Stands in for the utility library's PermissionUtils (shrunk name v): drawing over other apps.
public final class v {

    public static boolean f() {
        return Settings.canDrawOverlays(m0.a());
    }

    // Opens the system's overlay-permission screen; the result is not reported back to callback.
    public static void j(Object callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + m0.a().getPackageName()));
        m0.a().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
