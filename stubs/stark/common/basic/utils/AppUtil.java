package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

// Stands in for the app framework's AppUtil: home-screen apps and launchable apps.
public class AppUtil {

    public static List<String> getHomeApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            packages.add(info.activityInfo.packageName);
        }
        return packages;
    }

    public static List<PackageInfo> getPackagesWithLaunchIntent() {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<PackageInfo> packages = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (pm.getLaunchIntentForPackage(info.packageName) != null) {
                packages.add(info);
            }
        }
        return packages;
    }
}
