/*
 * Tests that the service's timing thread starts TIMING plans only inside their daily window on a
 * flagged weekday, and that stopping such a plan keeps it off until its recorded exit time is
 * moved back. Setup starts and launches the service, then stores two Wednesday plans: "day" from
 * 09:00 for 2 h and "night" from 22:00 for 4 h, which runs past midnight into Thursday. check
 * fakes a local time by giving the default time zone a matching offset, then advances the timing
 * looper by one poll. It returns the name of the controller's current task.
 */
package com.valtaza.playphone.lib;

import static java.util.Calendar.THURSDAY;
import static java.util.Calendar.TUESDAY;
import static java.util.Calendar.WEDNESDAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

// The checker reads the real clock in the default time zone; the tests move the zone to set the local time.
@RunWith(RobolectricTestRunner.class)
public class TimingTaskCheckerTest {
    /**
     * The original default zone, restored on teardown because check replaces it.
     */
    TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        LockServiceTest.reset();
        // as LockingMachineActivity does; the service's timing thread then checks the plans every 2 s
        LockService.start(RuntimeEnvironment.getApplication());
        LockServiceTest.launch();
        // Runs what the service has posted to the timing thread so far, before any plan is stored.
        shadowOf(WeekdayHelper.getInstance().handlerThread.getLooper()).idle();
        // day covers 09:00 to 11:00 and night covers 22:00 to 02:00 the next day.
        timed("day", 9, 2);
        timed("night", 22, 4);
    }

    @After
    public void tearDown() {
        LockServiceTest.stop();
        TimeZone.setDefault(zone);
    }

    // A plan for Wednesdays.
    static void timed(String name, int hour, int hours) {
        LockTask task = new LockTask();
        task.name = name;
        task.lockType = LockType.TIMING;
        task.isActive = true;
        // Milliseconds from local midnight, for example 9 × 3 600 000 = 32 400 000 for 09:00.
        task.lockTime = hour * 3600_000L;
        task.lockDuration = hours * 3600_000L;
        task.weekFlag = 0b100;
        LockTaskDbHelper.insert(task);
    }

    // Lets the timing thread poll at that local time; returns the plan it started.
    static String check(int weekday, int hour, int minute) {
        LockController controller = LockController.getInstance();
        // Clears any running lock, so currentTask afterwards shows only what this poll started.
        controller.cancelTimer();
        controller.currentTask = null;
        long now = System.currentTimeMillis();
        // Sets only weekday, hour and minute on the current instant read in UTC. The difference
        // from now is the zone offset at which now reads as that local time. Example: now Monday
        // 12:00:00.5 UTC with Wednesday 10:00 wanted gives an offset of 46 h, so local time reads
        // Wednesday 10:00:00.5.
        Calendar local = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        local.setTimeInMillis(now);
        local.set(Calendar.DAY_OF_WEEK, weekday);
        local.set(Calendar.HOUR_OF_DAY, hour);
        local.set(Calendar.MINUTE, minute);
        // The offset is at most a few days in milliseconds, which fits in an int.
        TimeZone.setDefault(new SimpleTimeZone((int) (local.getTimeInMillis() - now), "test"));
        // Moves the timing looper on by one 2 s polling period, so it checks the plans at the
        // faked local time.
        shadowOf(WeekdayHelper.getInstance().handlerThread.getLooper()).idleFor(Duration.ofSeconds(2));
        return controller.currentTask == null ? null : controller.currentTask.name;
    }

    static void exitedHoursAgo(int hours) {
        for (LockTask task : LockTaskDbHelper.getAll()) {
            // Moves the recorded exit of every stored plan to the given number of hours before the
            // current instant.
            task.forceExitTime = System.currentTimeMillis() - hours * 3600_000L;
            LockTaskDbHelper.update(task);
        }
    }

    @Test
    public void startsTimedTaskInsideItsWindowOnItsWeekday() {
        // Tuesday is not flagged, and Wednesday 01:00 is outside both of that day's windows.
        assertNull(check(TUESDAY, 23, 0));
        assertNull(check(WEDNESDAY, 1, 0));
        // 10:00 lies in day's window, and 11:30 is past its end at 11:00.
        assertEquals("day", check(WEDNESDAY, 10, 0));
        assertNull(check(WEDNESDAY, 11, 30));
        assertEquals("night", check(WEDNESDAY, 23, 0));
        // Thursday 01:00 still runs night, because its window opened on Wednesday at 22:00 and
        // lasts until 02:00.
        assertEquals("night", check(THURSDAY, 1, 0));
        assertNull(check(THURSDAY, 3, 0));
        // Thursday 03:00 is after night's window, and Thursday 10:00 is on an unflagged day.
        assertNull(check(THURSDAY, 10, 0));
    }

    @Test
    public void forcedExitKeepsTimedTaskOffForTheRestOfThatDay() {
        assertEquals("day", check(WEDNESDAY, 10, 0));
        // stopTask on a running timing plan records a forced exit on the task row.
        LockController.getInstance().stopTask();
        assertNull(check(WEDNESDAY, 10, 30));
        assertEquals("night", check(WEDNESDAY, 23, 0));
        LockController.getInstance().stopTask();
        assertNull(check(WEDNESDAY, 23, 30));
        // The exit at Wednesday 23:00 also blocks the part of night's window that falls on
        // Thursday.
        assertNull(check(THURSDAY, 1, 0));
        // Exits a full day back no longer block either plan.
        exitedHoursAgo(24);
        assertEquals("day", check(WEDNESDAY, 10, 0));
        assertEquals("night", check(WEDNESDAY, 23, 0));
        exitedHoursAgo(5);
        // Seen from the Thursday 01:00 check, an exit 5 h earlier lies at Wednesday 20:00, before
        // night's window opened, so night runs again.
        assertEquals("night", check(THURSDAY, 1, 0));
    }
}
