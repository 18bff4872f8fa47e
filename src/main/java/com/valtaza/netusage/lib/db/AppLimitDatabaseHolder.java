/*
 * Builds the Room database for app limits in appLimit.db. It allows queries on the main thread and
 * drops the stored data when a migration is missing.
 */
package com.valtaza.netusage.lib.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

public class AppLimitDatabaseHolder {
    public static AppLimitDatabaseHolder instance;

    public AppLimitDatabase database;

    public AppLimitDatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(), AppLimitDatabase.class, "appLimit.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build();
    }
}
