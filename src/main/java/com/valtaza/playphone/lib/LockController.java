/*
 * Runs one lock task at a time as a countdown that can repeat. startTask checks the task, and
 * beginLock starts a Timer that ticks each second on its own thread. CountdownTask lowers
 * remainingMillis and posts update or end notifiers through a main-looper handler. When a round
 * reaches zero its record is saved, and the controller either finishes or waits the task's
 * interval and starts another round, using up repeatCount. stopTask ends a task early, and the
 * running flag is what LockFloatShowTask reads to decide whether to show the overlay.
 */
package com.valtaza.playphone.lib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.valtaza.playphone.lib.db.LockRecDbHelper;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 锁屏控制器
 */
public class LockController {
    public static LockController instance;

    public static synchronized LockController getInstance() {
        if (instance == null) {
            instance = new LockController();
        }
        return instance;
    }

    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean running = false;

    public interface LockListener {
        void onStart();

        void onUpdateDuration(long millis);

        void onEnd();
    }

    public LockListener listener;

    public LockTask currentTask;
    public long remainingMillis;
    public Timer timer;
    public LockRecord lockRecord;

    public LockController() {
        Utils.getApp();
    }

    /**
     * Does nothing when no task is active. Otherwise it stamps the exit time, saves a forced-exit
     * record of a round in progress and cancels the countdown.
     */
    public void stopTask() {
        if (currentTask == null) {
            return;
        }
        // The stamped forceExitTime is saved to the task row, and TimingTaskChecker reads it so
        // the same scheduled window does not start the task again.
        currentTask.forceExitTime = System.currentTimeMillis();
        LockTaskDbHelper.update(currentTask);
        running = false;
        handler.post(new LockEndNotifier(this));
        saveRecord(true);
        // Also cancels a pending restart between repeat rounds, because that delay timer is held
        // in the same field.
        cancelTimer();
        // Clearing this is what lets startTask accept another task.
        currentTask = null;
    }

    /**
     * 锁屏结束或被强制退出时保存记录，并更新统计数据
     *
     * @param isForceExit 是否为强制退出
     */
    public final void saveRecord(boolean isForceExit) {
        if (lockRecord != null) {
            lockRecord.isForceExit = isForceExit;
            if (isForceExit) {
                // A forced exit stores the time actually locked instead of the planned length: a
                // lockTime of 1,000,000 and a stop at 1,600,000 give 600,000.
                lockRecord.lockDuration = System.currentTimeMillis() - lockRecord.lockTime;
                LockStatistics forceExitStatistics = LockStatistics.getInstance();
                int forceExitCount = ++forceExitStatistics.totalForceExitCount;
                forceExitStatistics.spUtils.put("total_force_exit_count", forceExitCount);
            }
            LockRecDbHelper.insert(lockRecord);
            LockStatistics countStatistics = LockStatistics.getInstance();
            // Every saved round, forced or not, adds one to the lock count and its duration to the
            // total, and each value is persisted under its own key.
            int lockCount = ++countStatistics.totalLockCount;
            countStatistics.spUtils.put("total_lock_count", lockCount);
            LockStatistics durationStatistics = LockStatistics.getInstance();
            long totalDuration = durationStatistics.totalLockDuration += lockRecord.lockDuration;
            durationStatistics.spUtils.put("total_lock_duration", totalDuration);
            // Saved once: a stop between repeat rounds finds no record to save again.
            lockRecord = null;
        }
    }

    public void startTask(LockTask task) {
        // A second task is refused, not queued, while one is set.
        if (currentTask != null) {
            Log.e("LockController", "startTask: there have running task, can not start new task now.");
            return;
        }
        if (task.lockDuration <= 0) {
            Log.e("LockController", "startTask: bad task, the task duration must be greater than 0.");
            return;
        }
        currentTask = task;
        beginLock(task);
    }

    public final void beginLock(LockTask task) {
        // Each round restarts from the full duration.
        remainingMillis = task.lockDuration;
        running = true;
        handler.post(new LockStartNotifier(this));
        lockRecord = new LockRecord();

        // 记录本次锁屏
        lockRecord.lockTime = System.currentTimeMillis();
        lockRecord.lockDuration = currentTask.lockDuration;

        // 每秒更新锁屏剩余时间
        cancelTimer();
        timer = new Timer();
        // The first tick comes one second after the start. A 3,000 ms task ends on the third tick
        // as remainingMillis goes 2,000, 1,000, 0, and a 2,500 ms task also ends on the third
        // tick, at -500.
        timer.schedule(new CountdownTask(), 1000, 1000);
    }

    public class CountdownTask extends TimerTask {

        @Override
        public void run() {
            remainingMillis -= 1000;
            if (remainingMillis <= 0) {
                running = false;
                handler.post(new LockEndNotifier(LockController.this));
                saveRecord(false);

                // repeatCount counts extra rounds, so a value of 2 gives three rounds in all.
                if (currentTask.repeatCount <= 0) {
                    // 无需执行下一个任务
                    cancelTimer();
                    currentTask = null;
                } else {
                    currentTask.repeatCount--;

                    cancelTimer();
                    // A negative interval is treated as 0, which restarts the lock at once.
                    long delay = currentTask.interval >= 0 ? currentTask.interval : 0;
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // 重新开始锁屏
                            beginLock(currentTask);
                        }
                    }, delay);
                }
            } else {
                handler.post(new LockUpdateNotifier(LockController.this));
            }
        }
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
