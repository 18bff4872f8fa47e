package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

// Stands in for the utility library's GsonUtils (shrunk name n).
public final class n {
    private static final Gson GSON = new Gson();

    public static <T> T a(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static Gson b() {
        return GSON;
    }

    public static String c(Object object) {
        return GSON.toJson(object);
    }
}
