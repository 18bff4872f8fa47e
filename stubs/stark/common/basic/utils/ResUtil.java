package stark.common.basic.utils;

import com.blankj.utilcode.util.m0;

// Stands in for the app framework's ResUtil.
public class ResUtil {

    public static String getStr(int resId) {
        return m0.a().getString(resId);
    }
}
