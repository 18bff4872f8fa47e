package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

// Stands in for the utility library's TimeUtils (shrunk name g0): a time as text, formats kept per thread.
public final class g0 {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = ThreadLocal.withInitial(HashMap::new);

    public static String a(long millis, String pattern) {
        Map<String, SimpleDateFormat> formats = a.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formats.put(pattern, format);
        }
        return format.format(new Date(millis));
    }
}
