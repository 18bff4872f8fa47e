package com.valtaza.playphone.lib.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

public class LockDatabaseHolder {
    public static LockDatabaseHolder instance;

    public LockDatabase database;

    public LockDatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(), LockDatabase.class, "lock.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build();
    }

    /**
     * The shared database, built on first use; the lock on the class stops two first calls from
     * building two.
     */
    public static synchronized LockDatabase getDatabase() {
        if (instance == null) {
            instance = new LockDatabaseHolder();
        }
        return instance.database;
    }
}
