/*
 * Room row for one screen lock; LockRecDbHelper inserts these and reads them back grouped by day.
 */
package com.valtaza.playphone.lib.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 锁屏记录
 */
@Entity
public class LockRecord {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public long lockTime;

    public long lockDuration;

    public boolean isForceExit;
}
