package com.blankj.utilcode.util;

import android.app.Application;

// Stands in for the utility library's Utils (shrunk name m0): the running Application.
public final class m0 {

    public static Application a() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
