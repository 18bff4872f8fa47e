package stark.common.basic.utils;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.blankj.utilcode.util.Utils;

// Stands in for the app framework's IntentUtil: the package of the activity an intent resolves to.
public class IntentUtil {

    public static String getPckNameByIntent(Intent intent) {
        ResolveInfo info = Utils.getApp().getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.packageName;
    }
}
