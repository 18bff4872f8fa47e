/*
 * Room access to lock tasks. insert returns the new row id, and update and delete match rows by
 * primary key. The queries filter by LockType and, in the last one, also by isActive.
 */
package com.valtaza.playphone.lib.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LockTaskDao {
    @Insert
    long insert(LockTask task);

    @Update
    void update(LockTask task);

    @Delete
    void delete(List<LockTask> tasks);

    @Query("SELECT * FROM LockTask")
    List<LockTask> getAll();

    @Query("SELECT * FROM LockTask WHERE lockType = :type")
    List<LockTask> getByType(LockType type);

    @Query("SELECT * FROM LockTask WHERE lockType = :type AND isActive = :active")
    List<LockTask> getByTypeAndActive(LockType type, boolean active);
}
