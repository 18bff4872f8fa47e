/*
 * Runs lock tasks in a started service. Each start command moves the service to the foreground
 * once, then hands any LockTask from the "data" extra to the shared LockController. onCreate makes
 * the service the controller's listener and starts one "timing" thread that runs
 * TimingTaskChecker, keeping the thread in WeekdayHelper's fields. onDestroy stops that thread and
 * hides the float view. A custom float view and a finish listener are set statically.
 */
package com.valtaza.playphone.lib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.ui.BaseLockFloatView;
import com.valtaza.playphone.lib.ui.LockFloatView;

import lei.bao.netcc.R;

/**
 * Foreground service that drives LockController. It shows the lock float view on the controller's
 * onStart and hides it on onEnd.
 */
@Keep
public class LockService extends Service implements LockController.LockListener {
    private static final String TAG = "LockService";
    private static final int NOTIFY_ID_FOR_FOREGROUND = 1100;
    /**
     * Static, so a later setListener replaces the earlier one, and it stays set across service
     * instances.
     */
    private static LockFinishedListener sListener;

    public static void setListener(LockFinishedListener listener) {
        sListener = listener;
    }

    /**
     * Read only in onCreate, so it must be set before the service is created to take effect.
     */
    private static BaseLockFloatView sCustomLockFloatView;

    public static void setCustomLockFloatView(BaseLockFloatView floatView) {
        sCustomLockFloatView = floatView;
    }


    /**
     * Guards setServiceToForeground, so repeated start commands do not build another notification.
     */
    private boolean haveBeenForeground = false;
    private BaseLockFloatView mFloatView;
    private LockController mLockController;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFloatView = sCustomLockFloatView;
        mLockController = LockController.getInstance();
        // The controller is shared, so each new service instance takes over as its listener.
        mLockController.listener = this;
        // start the background timing thread once
        WeekdayHelper weekdayHelper = WeekdayHelper.getInstance();
        // The null check keeps a second service instance from starting another thread. onDestroy
        // clears these fields so the next onCreate starts a new one.
        if (weekdayHelper.handlerThread == null) {
            weekdayHelper.handlerThread = new HandlerThread("timing");
            weekdayHelper.handlerThread.start();
            weekdayHelper.handler = new Handler(weekdayHelper.handlerThread.getLooper());
            weekdayHelper.handler.post(new TimingTaskChecker(weekdayHelper));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        haveBeenForeground = false;
        WeekdayHelper weekdayHelper = WeekdayHelper.getInstance();
        if (weekdayHelper.handlerThread != null) {
            // Pending callbacks are removed before quitting so TimingTaskChecker does not run
            // again. Nulling the fields lets the check in onCreate pass next time.
            weekdayHelper.handler.removeCallbacksAndMessages(null);
            weekdayHelper.handlerThread.quit();
            weekdayHelper.handler = null;
            weekdayHelper.handlerThread = null;
        }
        hideFloatView();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command before the task is handled; after the first time it returns
        // at once.
        setServiceToForeground();
        if (intent != null && intent.hasExtra("data")) {
            LockTask task = (LockTask) intent.getSerializableExtra("data");
            if (task != null) {
                mLockController.startTask(task);
            }
        }
        // With START_STICKY the system recreates the service after it is killed and passes a null
        // intent, which the check above allows for.
        return Service.START_STICKY;
    }

    private void setServiceToForeground() {
        if (haveBeenForeground) {
            return;
        }
        String channelId = "channel_lock";
        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        builder.setSmallIcon(android.R.drawable.ic_lock_lock);
        // Notification channels exist only from Android O; older versions build the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String name = getString(R.string.foreground_service);
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        startForeground(NOTIFY_ID_FOR_FOREGROUND, notification);
        haveBeenForeground = true;
    }

    private void showFloatView() {
        // Falls back to the default LockFloatView only when no custom view was supplied, creating
        // it on the first show.
        if (mFloatView == null) {
            mFloatView = new LockFloatView();
        }
        mFloatView.show();
    }

    private void hideFloatView() {
        // Does nothing if no view has been created yet, for example when the service is destroyed
        // before any task starts.
        if (mFloatView != null) {
            mFloatView.hide();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LockService.class);
        context.startService(intent);
    }

    /**
     * The task travels as a Serializable extra under "data", the key onStartCommand reads back.
     */
    public static void startTask(Context context, LockTask task) {
        Intent intent = new Intent(context, LockService.class);
        intent.putExtra("data", task);
        context.startService(intent);
    }

    @Override
    public void onStart() {
        showFloatView();
    }

    @Override
    public void onEnd() {
        // The view is hidden before the finish listener runs.
        hideFloatView();
        if (sListener != null) {
            sListener.onLockFinished();
        }
    }

    @Override
    public void onUpdateDuration(long durationInMs) {
        // Time updates are dropped while no float view exists.
        if (mFloatView != null) {
            mFloatView.updateTime(durationInMs);
        }
    }

    public interface LockFinishedListener {
        void onLockFinished();
    }
}
