package com.blankj.utilcode.util;

import java.util.Locale;

// Stands in for the utility library's ConvertUtils (shrunk name j): a byte count with its unit.
public final class j {

    public static String a(long bytes, int precision) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f%s", size, units[unit]);
    }
}
