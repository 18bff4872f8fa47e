/*
 * Loads the music and theme lists from JSON files in the assets folder on first use and keeps them
 * in static fields for later calls.
 */
package com.valtaza.playphone.lib.data;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class DataProvider {
    private static final String PATH_BGM = "bgm.json";
    private static final String PATH_THEME = "theme.json";

    private static List<BgmBean> sBgmBeanList;
    private static List<ThemeBean> sThemeBeanList;

    public static List<BgmBean> getBgmList() {
        if (sBgmBeanList == null) {
            String json = AssetUtil.readFile2Str(PATH_BGM);
            // If parsing yields null, the cache stays empty and the next call reads the asset
            // again.
            sBgmBeanList = GsonUtils.fromJson(json, new TypeToken<List<BgmBean>>() {}.getType());
        }
        return sBgmBeanList;
    }

    public static List<ThemeBean> getThemeList() {
        if (sThemeBeanList == null) {
            String json = AssetUtil.readFile2Str(PATH_THEME);
            sThemeBeanList = GsonUtils.fromJson(json, new TypeToken<List<ThemeBean>>() {}.getType());
        }
        return sThemeBeanList;
    }
}
