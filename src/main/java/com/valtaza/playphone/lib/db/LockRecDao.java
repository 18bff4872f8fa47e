/*
 * Room access to lock records: insert, and the records whose lockTime lies in [start, end).
 */
package com.valtaza.playphone.lib.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LockRecDao {
    @Insert
    void insert(LockRecord record);

    @Query("SELECT * FROM LockRecord WHERE lockTime >= :start AND lockTime < :end")
    List<LockRecord> getBetween(long start, long end);
}
