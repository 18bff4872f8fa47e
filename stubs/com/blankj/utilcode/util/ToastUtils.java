package com.blankj.utilcode.util;

import android.widget.Toast;

// Stands in for the utility library's ToastUtils (shrunk members): toasts shown on the main thread.
public final class ToastUtils {
    public static final ToastUtils b = new ToastUtils();

    public static void b(int resId) {
        a(m0.a().getString(resId), Toast.LENGTH_SHORT, b);
    }

    public static void a(CharSequence text, int duration, ToastUtils utils) {
        e0.a(() -> Toast.makeText(m0.a(), text, duration).show());
    }
}
