/*
 * Room database at version 1 with the lock task and lock record tables, and one DAO for each.
 */
package com.valtaza.playphone.lib.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {LockTask.class, LockRecord.class}, version = 1, exportSchema = false)
public abstract class LockDatabase extends RoomDatabase {
    public abstract LockTaskDao lockTaskDao();

    public abstract LockRecDao lockRecDao();
}
