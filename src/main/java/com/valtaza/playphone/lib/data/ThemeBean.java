/*
 * A selectable theme with an id, an image path and a VIP flag.
 */
package com.valtaza.playphone.lib.data;

import stark.common.basic.bean.SelBean;

public class ThemeBean extends SelBean {
    public int themeId;

    public String themeImagePath;

    public boolean isVip;
}
