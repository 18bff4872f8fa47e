/*
 * Background music entry, marked as a Room entity, that DataProvider parses from its JSON asset.
 */
package com.valtaza.playphone.lib.data;

import androidx.room.Entity;

import java.util.Objects;

import stark.common.basic.bean.SelBean;

@Entity
public class BgmBean extends SelBean {
    public int bgmId;

    public String bgmName;

    public String bgmPath;

    public boolean isVip;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BgmBean bgmBean = (BgmBean) o;
        return bgmId == bgmBean.bgmId &&
                isVip == bgmBean.isVip &&
                Objects.equals(bgmName, bgmBean.bgmName) &&
                Objects.equals(bgmPath, bgmBean.bgmPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bgmId, isVip, bgmName, bgmPath);
    }
}
