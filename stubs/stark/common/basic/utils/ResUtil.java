package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

// Stands in for the app framework's ResUtil.
public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
