package com.valtaza.playphone.lib.db;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Static access to the lock record DAO, in the form of AppLimitDbHelper.
 */
public class LockRecDbHelper {
    private static LockRecDao dao() {
        return LockDatabaseHolder.getDatabase().lockRecDao();
    }

    public static void insert(LockRecord record) {
        dao().insert(record);
    }

    public static List<LockRecord> getTodayItems() {
        return getLockDataForDays(1).get(0).records;
    }

    /**
     * n days ending today, oldest first; a day without records is included with none.
     */
    public static List<LockDataForDay> getLockDataForDays(int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - n);
        List<LockDataForDay> days = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            long start = calendar.getTimeInMillis();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            days.add(new LockDataForDay(start, dao().getBetween(start, calendar.getTimeInMillis())));
        }
        return days;
    }
}
