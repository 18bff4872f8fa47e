package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

// Stands in for the utility library's ThreadUtils (shrunk name e0): runs work on the main thread.
public final class e0 {

    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
