package com.blankj.utilcode.util;

// Stands in for the utility library's SPUtils under its long name: the default store of z.b().
public final class SPUtils {

    public static SPUtils getInstance() {
        return new SPUtils();
    }

    public void put(String key, String value) {
        z.b().a.edit().putString(key, value).apply();
    }
}
