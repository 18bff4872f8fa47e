/*
 * Polls active timing tasks every 2 s on WeekdayHelper's handler and starts the first one whose
 * daily window covers the current time. lockTime is used as an offset in milliseconds from
 * midnight and lockDuration as the window length. The weekday bit of the day the window began must
 * pass isInWeek. A window that was force-exited is skipped for the rest of it, and startTask
 * refuses while another task is set.
 */
package com.valtaza.playphone.lib;

import android.text.format.DateUtils;
import android.util.Log;

import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;

import java.util.List;

import stark.common.basic.utils.TimeUtil;

/**
 * 定时任务检测器
 */
public class TimingTaskChecker implements Runnable {

    public final WeekdayHelper scheduler;

    public TimingTaskChecker(WeekdayHelper scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        List<LockTask> lockTasks = LockTaskDbHelper.getActiveTimingTask();
        if (lockTasks == null || lockTasks.size() == 0) {
            Log.i("TimingTaskChecker", "check: no active timing task");
        } else {
            LockTask targetTask = null;
            for (LockTask lockTask : lockTasks) {
                long now = System.currentTimeMillis();
                // 当天零点起已过去的毫秒数
                long timeOfDay = now - TimeUtil.getStartOfOneDay(now);
                long startTime = lockTask.lockTime;
                long endTime = lockTask.lockDuration + startTime;
                boolean matched = false;
                // A window that crosses midnight: a start of 79,200,000 (22:00) plus 14,400,000
                // gives an end of 93,600,000. At 01:00, timeOfDay is 3,600,000, which is below
                // 93,600,000 - 86,400,000 = 7,200,000, so the match uses yesterday's weekday bit.
                if (endTime > DateUtils.DAY_IN_MILLIS) {
                    // 锁屏时段跨越零点
                    if (timeOfDay >= startTime) {
                        if (lockTask.isInWeek(scheduler.getWeekdayBit(now)) && (lockTask.forceExitTime <= 0
                                || TimeUtil.getStartOfOneDay(now)
                                != TimeUtil.getStartOfOneDay(lockTask.forceExitTime))) {
                            matched = true;
                        }
                    } else if (timeOfDay < endTime - DateUtils.DAY_IN_MILLIS
                            && lockTask.isInWeek(scheduler.getWeekdayBit(now - DateUtils.DAY_IN_MILLIS))) {
                        // 处于前一天开始的锁屏时段中
                        long forceExitTime = lockTask.forceExitTime;
                        // After midnight, a force exit within the last lockDuration counts as
                        // belonging to this window.
                        if (forceExitTime <= 0 || now - forceExitTime >= lockTask.lockDuration) {
                            matched = true;
                        }
                    }
                } else if (timeOfDay > startTime && timeOfDay < endTime
                        && lockTask.isInWeek(scheduler.getWeekdayBit(now)) && (lockTask.forceExitTime <= 0
                        || TimeUtil.getStartOfOneDay(now) != TimeUtil.getStartOfOneDay(lockTask.forceExitTime))) {
                    matched = true;
                }
                if (matched) {
                    targetTask = lockTask;
                    break;
                }
            }
            if (targetTask != null) {
                LockController.getInstance().startTask(targetTask);
            }
        }

        // 继续轮询检测
        scheduler.handler.postDelayed(this, 2000);
    }
}
