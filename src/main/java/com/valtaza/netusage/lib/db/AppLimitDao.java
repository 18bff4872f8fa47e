/*
 * Room access to per-app traffic limits keyed by pckName. Insert replaces any row with the same
 * key, so saving twice overwrites instead of failing. getAll is observed as LiveData, and
 * getByPckName returns null when no row matches.
 */
package com.valtaza.netusage.lib.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AppLimitDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppLimitInfo info);

    @Update
    void update(AppLimitInfo info);

    @Delete
    void delete(List<AppLimitInfo> infos);

    @Query("SELECT * FROM AppLimitInfo")
    LiveData<List<AppLimitInfo>> getAll();

    @Query("SELECT * FROM AppLimitInfo WHERE pckName = :pckName")
    AppLimitInfo getByPckName(String pckName);
}
