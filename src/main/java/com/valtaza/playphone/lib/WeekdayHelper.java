/*
 * Turns a timestamp into a one-bit weekday mask, from Monday as bit 0 up to Sunday as bit 6. It
 * also holds the handler that TimingTaskChecker reposts itself on.
 */
package com.valtaza.playphone.lib;

import android.os.Handler;
import android.os.HandlerThread;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 星期调度器
 */
public class WeekdayHelper {
    public static WeekdayHelper instance;
    public HandlerThread handlerThread;
    public Handler handler;

    public static synchronized WeekdayHelper getInstance() {
        if (instance == null) {
            instance = new WeekdayHelper();
        }
        return instance;
    }

    public WeekdayHelper() {
    }

    public final byte getWeekdayBit(long millis) {
        // Locale.US fixes the English day names that the switch matches, and the day is taken in
        // the default time zone.
        String weekday = new SimpleDateFormat("EEEE", Locale.US).format(new Date(millis));
        switch (weekday) {
            case "Monday":
                return 0b1;
            case "Tuesday":
                return 0b10;
            case "Wednesday":
                return 0b100;
            case "Thursday":
                return 0b1000;
            case "Friday":
                return 0b10000;
            case "Saturday":
                return 0b100000;
            case "Sunday":
                return 0b1000000;
            default:
                return 0;
        }
    }
}
