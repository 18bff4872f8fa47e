package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

// Stands in for the utility library's SPUtils (shrunk name z): a SharedPreferences store.
public final class z {
    public final SharedPreferences a;

    private z(String name) {
        a = m0.a().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static z b() {
        return c("spUtils");
    }

    public static z c(String name) {
        return new z(name);
    }
}
