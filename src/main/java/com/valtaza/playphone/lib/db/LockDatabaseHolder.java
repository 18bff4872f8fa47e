package com.valtaza.playphone.lib.db;

import androidx.room.Room;

import com.blankj.utilcode.util.m0;

public class LockDatabaseHolder {
    public static LockDatabaseHolder instance;

    public LockDatabase database;

    public LockDatabaseHolder() {
        database = Room.databaseBuilder(m0.a(), LockDatabase.class, "lock.db")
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
