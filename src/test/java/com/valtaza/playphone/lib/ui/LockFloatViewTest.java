/*
 * Tests the default lock overlay during a one-minute lock started through LockService. Setup
 * whitelists one app, starts the task, expects one window and keeps the overlay. Helpers lay out
 * the overlay at 800×800, open a bottom-button panel, and click an item in a panel's RecyclerView.
 * Tests check the theme picker, the music picker, the screen modes, giving up, hiding behind a
 * whitelisted app, and a phone raise followed by the end of the lock.
 */
package com.valtaza.playphone.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.playphone.lib.ForegroundMonitor;
import com.valtaza.playphone.lib.LockController;
import com.valtaza.playphone.lib.LockServiceTest;
import com.valtaza.playphone.lib.LockStatistics;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.data.DataProvider;
import com.valtaza.playphone.lib.db.LockRecDbHelper;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.time.Duration;

import lei.bao.netcc.R;

// The library's own overlay during a one-minute lock started through LockService.
@RunWith(RobolectricTestRunner.class)
public class LockFloatViewTest {
    LockFloatView overlay;

    @Before
    public void setUp() throws Exception {
        LockServiceTest.reset();
        // Added before the lock starts, so the whitelist holds one app when the overlay is built.
        WhiteAppManager.getInstance().addApp("com.white.app");
        LockServiceTest.start(LockServiceTest.task(60000));
        // Only the overlay window is shown.
        assertEquals(1, LockServiceTest.views().size());
        overlay = LockServiceTest.overlay();
    }

    @After
    public void tearDown() {
        LockServiceTest.stop();
    }

    void layout() {
        // Nothing lays out the overlay window here, so measuring and laying out by hand gives the
        // RecyclerViews a size. RecyclerView binds item views only during layout.
        int spec = MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY);
        overlay.mContentView.measure(spec, spec);
        overlay.mContentView.layout(0, 0, 800, 800);
    }

    View panel(View button) {
        button.performClick();
        layout();
        // An opened panel's view is the first child of panelContainer. Layout after the click lets
        // its lists bind.
        return overlay.binding.panelContainer.getChildAt(0);
    }

    void clickItem(View button, int listId, int position) {
        RecyclerView list = panel(button).findViewById(listId);
        // Scrolls, then lays out again so the holder at that position is bound. Otherwise
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        layout();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    int screenFlags() {
        // Masks to the two screen flags, so other window flags do not affect the comparisons.
        return ((WindowManager.LayoutParams) overlay.mContentView.getLayoutParams()).flags
                & (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    // An app whose last use is `later` ms from now, as usage stats report it.
    static void inFront(String pkg, long later) {
        long now = System.currentTimeMillis();
        Object usage = RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE);
        // Adds a usage entry whose last-used time is now plus later. A larger value makes that app
        // the most recent one.
        shadowOf((UsageStatsManager) usage).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                        .setFirstTimeStamp(now - 1000).setLastTimeStamp(now).setLastTimeUsed(now + later).build());
    }

    @Test
    public void pickedThemeShowsItsLayoutWithDarkIcons() {
        // Position 7 in the theme list, which the expected layout_pp_lock_theme_08 matches.
        clickItem(overlay.binding.bottomBtns.ivTheme, R.id.rvTheme, 7);
        // Inflates the theme's layout on its own to get the background colour the overlay should
        // show.
        View picked = LayoutInflater.from(overlay.mContext).inflate(R.layout.layout_pp_lock_theme_08, null);
        assertEquals(((ColorDrawable) picked.getBackground()).getColor(),
                ((ColorDrawable) overlay.binding.themeContainer.getChildAt(0).getBackground()).getColor());
        // This theme switches the bottom icons to their black drawables. getCreatedFromResId tells
        // which resource was loaded.
        assertEquals(R.drawable.ic_pp_lock_music_black,
                shadowOf(overlay.binding.bottomBtns.ivMusic.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_pp_lock_off_black,
                shadowOf(overlay.binding.bottomBtns.ivOff.getDrawable()).getCreatedFromResId());
        // Picking a theme closes the panel.
        assertEquals(0, overlay.binding.panelContainer.getChildCount());
    }

    @Test
    public void pickedTrackReplacesThePlayingOne() {
        MediaPlayer first = overlay.bgmPlayer;
        // Background music is already playing once the lock has started.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        clickItem(overlay.binding.bottomBtns.ivMusic, R.id.rvMusic, 1);
        // Runs main-looper work queued by the pick, such as preparing and starting the new player.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataProvider.getBgmList().get(1), overlay.bgm);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(overlay.bgmPlayer).getState());
        // The old player is released (END state), not just paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void screenModesSetTheWindowFlags() {
        panel(overlay.binding.bottomBtns.ivScreen).findViewById(R.id.rbKeepScreenOn).performClick();
        // Keep-screen-on sets only FLAG_KEEP_SCREEN_ON.
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, screenFlags());
        View panel = panel(overlay.binding.bottomBtns.ivScreen);
        // Reopening the panel shows the current mode as selected.
        assertTrue(panel.findViewById(R.id.rbKeepScreenOn).isSelected());
        panel.findViewById(R.id.rbAllowDark).performClick();
        // Allow-dark sets only FLAG_TURN_SCREEN_ON, and no-always-on clears both flags.
        assertEquals(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON, screenFlags());
        panel(overlay.binding.bottomBtns.ivScreen).findViewById(R.id.rbNoAlwaysOn).performClick();
        assertEquals(0, screenFlags());
    }

    @Test
    public void giveUpStopsTheLockWithAForcedExitRecord() {
        long before = System.currentTimeMillis();
        panel(overlay.binding.bottomBtns.ivOff).findViewById(R.id.tvGiveUp).performClick();
        // Runs the stop queued by the click before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LockServiceTest.views().isEmpty());
        assertNull(LockController.getInstance().currentTask);
        LockRecord record = LockRecDbHelper.getTodayItems().get(0);
        assertTrue(record.isForceExit);
        // Stopped early, so the record holds the elapsed time, which is under the planned 60 000
        // ms.
        assertTrue(record.lockDuration < 60000);
        long exit = LockTaskDbHelper.getAll().get(0).forceExitTime;
        // forceExitTime on the task row is the moment of giving up.
        assertTrue(exit >= before && exit <= System.currentTimeMillis());
        LockStatistics stored = new LockStatistics();
        assertEquals(1, stored.totalForceExitCount);
        // The stored total is the record's elapsed time, not the planned minute.
        assertEquals(record.lockDuration, stored.totalLockDuration);
    }

    @Test
    public void hiddenOverlayReturnsWhenANonWhitelistedAppIsInFront() {
        // Picking item 0 of the whitelist panel removes the overlay window while the lock goes on.
        clickItem(overlay.binding.bottomBtns.ivWhiteName, R.id.rvApp, 0);
        assertTrue(LockServiceTest.views().isEmpty());
        // The foreground monitor polls on its own looper, which the test advances by hand.
        Looper monitor = ForegroundMonitor.getInstance().thread.getLooper();
        inFront("com.white.app", 0);
        // With the whitelisted app newest in usage stats, a second of polling leaves the overlay
        // hidden.
        shadowOf(monitor).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LockServiceTest.views().isEmpty());
        // com.other.app's last use is 1 s later than the whitelisted app's, making it the newest
        // entry. Half a second of polling then restores the overlay.
        inFront("com.other.app", 1000);
        shadowOf(monitor).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LockServiceTest.views().size());
    }

    @Test
    public void lockEndingRightAfterTheRaiseCancelsTheDing() {
        // Gravity along the device's y axis, as when the phone is held upright.
        SensorEvent raised = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY), new float[] {0, 9.8f, 0}).build();
        Object sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf((SensorManager) sensors).sendSensorEventToListeners(raised);
        LockController.getInstance().stopTask();
        // A second of main-looper time covers anything the raise queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(LockServiceTest.views().isEmpty());
        // Both players are null after the lock ends, so the sound queued by the raise does not
        // outlive the lock.
        assertNull(overlay.effectPlayer);
        assertNull(overlay.bgmPlayer);
    }
}
