/*
 * Keeps a list of package names in the "whiteApp" preferences, stored as a Gson JSON array. The
 * constructor loads the list once. On the first run it also adds the packages that handle the dial
 * and SMS intents and saves them. addApp and removeApp change the in-memory list and write it back
 * only when something changed. getAppList returns the live list itself, so changes made through it
 * are not saved until the next write.
 */
package com.valtaza.playphone.lib;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

@Keep
public class WhiteAppManager {
    private static final String TAG = "WhiteAppManager";
    private static WhiteAppManager sInstance;

    public static synchronized WhiteAppManager getInstance() {
        if (sInstance == null) {
            sInstance = new WhiteAppManager();
        }
        return sInstance;
    }

    private SPUtils spUtils;

    private List<String> appList;

    private WhiteAppManager() {
        spUtils = SPUtils.getInstance("whiteApp");
        // An empty string skips parsing. A JSON null also leaves appList null, which the next
        // check replaces with an empty list.
        String json = spUtils.getString("white_app", "");
        if (!TextUtils.isEmpty(json)) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            appList = GsonUtils.fromJson(json, listType);
        }
        if (appList == null) {
            appList = new ArrayList<>();
        }
        boolean first = spUtils.getBoolean("first", true);
        if (first) {
            // The flag is cleared before the defaults are resolved, so a failure while adding them
            // is not retried on a later start.
            spUtils.put("first", false);
            addDefWhiteAppForFirst();
            saveAppList();
        }
    }

    private void addDefWhiteAppForFirst() {
        try {
            //默认phone拨号应用添加进来
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode("")));
            Intent dialIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Finds the app that handles the dial intent. An empty package name is skipped, and a
            // package already in the list is not added again.
            String pckName = IntentUtil.getPckNameByIntent(dialIntent);
            if (!TextUtils.isEmpty(pckName) && !appList.contains(pckName)) {
                appList.add(pckName);
            }

            //默认系统短信应用添加进来
            Uri smsToUri = Uri.parse("smsto:" + Uri.encode(""));
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            sendIntent.putExtra("sms_body", "");
            Intent smsIntent = sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Same lookup for the app that handles the SMS send intent.
            pckName = IntentUtil.getPckNameByIntent(smsIntent);
            if (!TextUtils.isEmpty(pckName) && !appList.contains(pckName)) {
                appList.add(pckName);
            }
        } catch (Exception e) {
            // A failure is only logged, so the list keeps whatever was added before it and is
            // still saved.
            e.printStackTrace();
        }
    }

    private void saveAppList() {
        String json = GsonUtils.toJson(appList);
        spUtils.put("white_app", json);
    }

    public void addApp(@NonNull String pckName) {
        if (appList == null) {
            appList = new ArrayList<>();
        }
        // Repeats are ignored, so adding the same package twice causes no second write.
        if (!appList.contains(pckName)) {
            appList.add(pckName);
            saveAppList();
        }
    }

    public List<String> getAppList() {
        return appList;
    }

    public boolean isWhiteApp(String pckName) {
        if (appList == null) {
            return false;
        }
        return appList.contains(pckName);
    }

    public void removeApp(@NonNull String pckName) {
        if (appList == null) {
            return;
        }
        // Writes only when the package was present; remove(Object) drops the first matching entry.
        if (appList.contains(pckName)) {
            appList.remove(pckName);
            saveAppList();
        }
    }
}
