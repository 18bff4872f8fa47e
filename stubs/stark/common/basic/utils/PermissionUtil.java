package stark.common.basic.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

// Stands in for the app framework's PermissionUtil: the usage-access permission.
public class PermissionUtil {

    public static boolean hasUsageStatsPermission() {
        Context app = Utils.getApp();
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    public static void reqUsageStatsPermission(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), requestCode);
    }
}
