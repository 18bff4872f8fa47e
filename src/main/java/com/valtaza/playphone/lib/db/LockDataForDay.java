/*
 * Groups one day's lock records and derives the count and total duration from them.
 */
package com.valtaza.playphone.lib.db;

import java.util.List;

/**
 * The records of one day; startTime is that day's midnight.
 */
public class LockDataForDay {
    public long startTime;
    public List<LockRecord> records;

    public LockDataForDay(long startTime, List<LockRecord> records) {
        this.startTime = startTime;
        this.records = records;
    }

    public int getLockCount() {
        return records.size();
    }

    public long getLockDuration() {
        // Sums lockDuration over the records, giving zero for an empty list; for example, 300 and
        // 600 give 900.
        long duration = 0;
        for (LockRecord record : records) {
            duration += record.lockDuration;
        }
        return duration;
    }
}
