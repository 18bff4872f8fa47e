/*
 * Process-wide lock-screen settings: personal text, background music, theme and a raise-alert
 * flag. The constructor loads each value once from the "lockGlobalConfig" preferences. When
 * nothing is stored, it falls back to a string resource or to the first entry DataProvider
 * returns. Getters read the cached fields. Each setter updates its field and writes it back at
 * once, with music and theme stored as Gson JSON.
 */
package com.valtaza.playphone.lib;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.playphone.lib.data.BgmBean;
import com.valtaza.playphone.lib.data.DataProvider;
import com.valtaza.playphone.lib.data.ThemeBean;

import java.util.List;

import lei.bao.netcc.R;

import stark.common.basic.utils.ResUtil;

@Keep
public class GlobalConfig {
    private static GlobalConfig sInstance;

    /**
     * synchronized so concurrent first calls create one instance and read the preferences only
     * once.
     */
    public static synchronized GlobalConfig getInstance() {
        if (sInstance == null) {
            sInstance = new GlobalConfig();
        }
        return sInstance;
    }

    private SPUtils spUtils;
    private String personalText;
    private BgmBean bgmBean;
    private boolean phoneRaiseAlert;
    private ThemeBean themeBean;

    private GlobalConfig() {
        spUtils = SPUtils.getInstance("lockGlobalConfig");
        String defPersonalText = ResUtil.getStr(R.string.pp_def_personal_text);
        personalText = spUtils.getString("lock_personal_text", defPersonalText);
        String bgmJson = spUtils.getString("lock_bgm", "");
        // Empty JSON means no choice was saved. If DataProvider returns null or an empty list,
        // bgmBean stays null.
        if (TextUtils.isEmpty(bgmJson)) {
            //set default bgm
            List<BgmBean> bgms = DataProvider.getBgmList();
            if (bgms != null && bgms.size() > 0) {
                bgmBean = bgms.get(0);
            }
        } else {
            // A saved choice wins over the default list, so a change to that list does not replace
            // an existing choice.
            bgmBean = GsonUtils.getGson().fromJson(bgmJson, BgmBean.class);
        }
        String themeJson = spUtils.getString("lock_theme", "");
        if (TextUtils.isEmpty(themeJson)) {
            //set default theme
            List<ThemeBean> themes = DataProvider.getThemeList();
            if (themes != null && themes.size() > 0) {
                themeBean = themes.get(0);
            }
        } else {
            themeBean = GsonUtils.getGson().fromJson(themeJson, ThemeBean.class);
        }

        // Defaults to true when the key has never been written.
        phoneRaiseAlert = spUtils.getBoolean("lock_phone_raise_alert", true);
    }

    public BgmBean getBgmBean() {
        return bgmBean;
    }

    public String getPersonalText() {
        return personalText;
    }

    public ThemeBean getThemeBean() {
        return themeBean;
    }

    public boolean isPhoneRaiseAlert() {
        return phoneRaiseAlert;
    }

    public void setBgmBean(BgmBean bgmBean) {
        this.bgmBean = bgmBean;
        // The whole bean is serialized, so the constructor's fromJson can restore it on the next
        // process start.
        String bgmJson = GsonUtils.toJson(bgmBean);
        spUtils.put("lock_bgm", bgmJson);
    }

    public void setPersonalText(String personalText) {
        // Skips the write when the text is unchanged; TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(personalText, this.personalText)) {
            this.personalText = personalText;
            spUtils.put("lock_personal_text", personalText);
        }
    }

    public void setPhoneRaiseAlert(boolean phoneRaiseAlert) {
        this.phoneRaiseAlert = phoneRaiseAlert;
        spUtils.put("lock_phone_raise_alert", phoneRaiseAlert);
    }

    public void setThemeBean(ThemeBean themeBean) {
        this.themeBean = themeBean;
        // Stored the same way as the music choice and read back by the constructor under
        // "lock_theme".
        String themeJson = GsonUtils.toJson(themeBean);
        spUtils.put("lock_theme", themeJson);
    }
}
