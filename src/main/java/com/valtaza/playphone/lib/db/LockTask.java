package com.valtaza.playphone.lib.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import stark.common.basic.bean.SelBean;

/**
 * 锁屏任务。lockTime is ms after midnight; weekFlag has Monday 0b1 up to Sunday 0b1000000. The
 * list selection from SelBean is not stored.
 */
@Entity(ignoredColumns = "selected")
public class LockTask extends SelBean implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String name;

    public LockType lockType;

    public long lockTime;

    public long lockDuration;

    public byte weekFlag;

    public boolean isActive;

    public long interval;

    public int repeatCount;

    public long forceExitTime;

    public boolean isInWeek(byte weekBit) {
        return (weekFlag & weekBit) != 0;
    }
}
