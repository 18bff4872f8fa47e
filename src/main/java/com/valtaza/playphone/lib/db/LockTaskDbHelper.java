package com.valtaza.playphone.lib.db;

import java.util.List;

/**
 * Static access to the lock task DAO, in the form of AppLimitDbHelper.
 */
public class LockTaskDbHelper {
    private static LockTaskDao dao() {
        return LockDatabaseHolder.getDatabase().lockTaskDao();
    }

    /**
     * Gives the task its row id, so that a later update or delete reaches it.
     */
    public static void insert(LockTask task) {
        task.id = dao().insert(task);
    }

    public static void update(LockTask task) {
        dao().update(task);
    }

    public static void delete(List<LockTask> tasks) {
        dao().delete(tasks);
    }

    public static List<LockTask> getAll() {
        return dao().getAll();
    }

    public static List<LockTask> getByType(LockType type) {
        return dao().getByType(type);
    }

    public static List<LockTask> getActiveTimingTask() {
        return dao().getByTypeAndActive(LockType.TIMING, true);
    }
}
