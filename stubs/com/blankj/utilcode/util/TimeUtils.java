package com.blankj.utilcode.util;

// Stands in for the utility library's TimeUtils under its long name.
public final class TimeUtils {

    public static String millis2String(long millis, String pattern) {
        return g0.a(millis, pattern);
    }
}
