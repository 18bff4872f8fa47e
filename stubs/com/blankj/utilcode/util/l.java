package com.blankj.utilcode.util;

import java.io.File;

// Stands in for the utility library's FileUtils (shrunk name l).
public final class l {

    public static boolean k(String path) {
        return path != null && new File(path).exists();
    }
}
