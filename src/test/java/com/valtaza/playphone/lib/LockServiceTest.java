/*
 * Test harness shared by the lock library tests, plus tests of LockService itself. The static
 * helpers reset process-wide singletons and store a task in the database. They start the task the
 * way the app does, run the resulting service through a ServiceController kept in the static field
 * service, and read the overlay, window views and toasts. Because work runs on real threads and
 * timers, waitFor polls while idling the main looper. The expected order is reset, task, start
 * (which launches), then stop on teardown.
 */
package com.valtaza.playphone.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valtaza.playphone.lib.db.LockDatabaseHolder;
import com.valtaza.playphone.lib.db.LockRecDbHelper;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;
import com.valtaza.playphone.lib.ui.LockFloatView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lei.bao.netcc.R;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
    /**
     * Controller of the last launched service. overlay() reads it and stop() destroys it, and
     * stop() sets it back to null.
     */
    public static ServiceController<LockService> service;

    /**
     * Reflective access to private fields: the two private singletons and the service's
     * mFloatView.
     */
    static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    // Drops the library's process-wide instances.
    public static void reset() throws Exception {
        LockController.instance = null;
        LockStatistics.sInstance = null;
        WeekdayHelper.instance = null;
        ForegroundMonitor.instance = null;
        LockDatabaseHolder.instance = null;
        // These fields are private statics, so they are set through reflection, with null as the
        // target object.
        field(GlobalConfig.class, "sInstance").set(null, null);
        field(WhiteAppManager.class, "sInstance").set(null, null);
        LockService.setCustomLockFloatView(null);
        LockService.setListener(null);
        // Gives every media data source a MediaInfo of 1000 ms duration and no preparation delay,
        // so players the code creates can prepare without further setup.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static LockTask task(long duration) {
        LockTask task = new LockTask();
        task.name = "t";
        task.lockType = LockType.SIMPLE;
        task.lockDuration = duration;
        // Stored before starting, so the task has a database row that getAll returns and that
        // later updates (such as forceExitTime) change.
        LockTaskDbHelper.insert(task);
        return task;
    }

    // Runs the service the app started last.
    public static void launch() {
        // Robolectric only records startService calls. This takes the next recorded intent and
        // runs create, then startCommand with flags 0 and start id 1.
        service = Robolectric.buildService(LockService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
    }

    // Starts the task as the app does.
    public static void start(LockTask task) {
        LockService.startTask(RuntimeEnvironment.getApplication(), task);
        launch();
    }

    // The overlay the service made (the default one, as no custom view is set).
    public static LockFloatView overlay() throws Exception {
        // Read reflectively because mFloatView is private.
        return (LockFloatView) field(LockService.class, "mFloatView").get(service.get());
    }

    // Ends the lock quietly, so that destroying the service does not start foreground polling.
    public static void stop() {
        // Both steps happen before destroy, so destroy sees the lock as already ended.
        LockController.getInstance().cancelTimer();
        LockController.getInstance().running = false;
        // service is null when nothing was launched or stop already ran, and then only the
        // controller is cleared.
        if (service != null) {
            service.destroy();
            service = null;
        }
    }

    public static List<View> views() {
        Object wm = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Views currently added to the window manager. The overlay and the library's toast window
        // appear here, and the list is empty once the overlay is removed.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    // The text of the utility library's latest toast: its window over other apps where that is allowed,
    // else a system toast.
    public static String toast() {
        for (View view : views()) {
            // The first window view with a message child is taken as the library's toast window.
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no system toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    // Work runs on real threads and timers: poll the main looper until the condition holds, for at most 60 s.
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 60000;
        while (true) {
            // Idling runs everything queued on the main looper, including posts from worker
            // threads, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked first, so a wait fails only when it still does not hold
            // after the 60 s deadline.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                // The short sleep gives the real threads time to move on before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        // Starts each test with no singletons left over from earlier tests.
        reset();
    }

    @After
    public void tearDown() {
        // Always ends the lock and destroys the service, even when a test fails partway.
        stop();
    }

    @Test
    public void lockShowsDefaultOverlayCountsDownAndSavesRecordAtEnd() throws Exception {
        // A 2000 ms simple task, stored, started and launched.
        start(task(2000));
        // The service runs in the foreground, and its last foreground notification has a small
        // icon.
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification().getSmallIcon());
        TextView countDown = overlay().binding.themeContainer.findViewById(R.id.tvCountDown);
        // "00:01" appears once one of the two seconds has passed. contentEquals is used because
        // getText returns a CharSequence.
        waitFor(() -> "00:01".contentEquals(countDown.getText()));
        // The end of the lock is seen as the overlay window gone and no current task.
        waitFor(() -> views().isEmpty() && LockController.getInstance().currentTask == null);
        List<LockRecord> records = LockRecDbHelper.getTodayItems();
        assertEquals(1, records.size());
        assertFalse(records.get(0).isForceExit);
        // A lock that ends on its own is not a forced exit and records the full planned 2000 ms.
        assertEquals(2000, records.get(0).lockDuration);
        // A new LockStatistics, not the shared instance, so the assertions check what was stored.
        LockStatistics stored = new LockStatistics();
        assertEquals(1, stored.totalLockCount);
        assertEquals(0, stored.totalForceExitCount);
        assertEquals(2000, stored.totalLockDuration);
    }

    @Test
    public void repeatingTaskRunsItsExtraRoundAfterTheInterval() {
        List<Long> ends = new ArrayList<>();
        // The listener runs at the end of each round and records the wall-clock time.
        LockService.setListener(() -> ends.add(System.currentTimeMillis()));
        LockTask task = task(1000);
        // repeatCount 1 means one extra round, so two ends are expected, with 2000 ms between
        // rounds.
        task.repeatCount = 1;
        task.interval = 2000;
        start(task);
        // Waits for both round ends and for the lock to be fully over.
        waitFor(() -> ends.size() == 2 && views().isEmpty() && LockController.getInstance().currentTask == null);
        // the 2 s interval and a 1 s round; without the interval the gap is 1 s
        assertTrue(ends.get(1) - ends.get(0) >= 2000);
        // Each round saves its own record and counts once in the statistics.
        assertEquals(2, LockRecDbHelper.getTodayItems().size());
        assertEquals(2, new LockStatistics().totalLockCount);
    }

    @Test
    public void stopBetweenRoundsSavesNoSecondRecord() {
        LockTask task = task(1000);
        task.repeatCount = 1;
        task.interval = 60000;
        start(task);
        // the first round is saved and the interval has begun
        waitFor(() -> LockController.getInstance().currentTask.repeatCount == 0);
        // Stops during the 60 s interval, before the second round begins.
        LockController.getInstance().stopTask();
        // Only the finished first round is recorded.
        assertEquals(1, LockRecDbHelper.getTodayItems().size());
        LockStatistics stored = new LockStatistics();
        assertEquals(1, stored.totalLockCount);
        // Stopping between rounds is not counted as a forced exit.
        assertEquals(0, stored.totalForceExitCount);
    }
}
