/*
 * Room database at version 1 with the AppLimitInfo table and its DAO.
 */
package com.valtaza.netusage.lib.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {AppLimitInfo.class}, version = 1, exportSchema = false)
public abstract class AppLimitDatabase extends RoomDatabase {
    public abstract AppLimitDao appLimitDao();
}
