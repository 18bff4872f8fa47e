/*
 * Robolectric tests that walk the lock hub's flows: statistics on the hub, one-key lock,
 * strict-mode plans, timed locks and supervision with a password, plus the input limits and
 * refusals along the way. Each test opens screens with open, clicks through dialogs fetched by
 * dialog, and checks the lock database through LockTaskDbHelper and the started LockService intent
 * through startedTask. The database holder, statistics and controller singletons and
 * StrictModeActivity's static plan are cleared before and after each test, so no test sees
 * another's tasks or records. Each click goes through click, which idles the main looper, so
 * posted work has run before the next assertion.
 */
package flc.ast.activity;

import static com.valtaza.playphone.lib.LockServiceTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.playphone.lib.LockController;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.LockStatistics;
import com.valtaza.playphone.lib.db.LockDatabaseHolder;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;

import flc.ast.dialog.LockingTimeDialog;
import flc.ast.dialog.LoopCountDialog;
import flc.ast.dialog.PasswordDialog;
import flc.ast.dialog.SelectTimeDialog;
import flc.ast.dialog.StrictModeDialog;
import flc.ast.dialog.SupervisionModeDialog;

import java.util.List;

import lei.bao.netcc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * Lock jobs 8-12 from the lock hub, as the user runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class LockPlansTest {
    /**
     * One minute in milliseconds, the unit of every stored duration and time of day checked below.
     */
    static final long MIN = 60_000L;
    Application app;

    /**
     * Runs both before and after each test: the open database is closed before its holder is
     * dropped so the next test opens a new one, and usage access and overlay drawing are granted
     * for every test.
     */
    @Before
    @After
    public void reset() {
        if (LockDatabaseHolder.instance != null) LockDatabaseHolder.instance.database.close();
        LockDatabaseHolder.instance = null;
        LockStatistics.sInstance = null;
        LockController.instance = null;
        StrictModeActivity.strictModeBean = null;
        app = RuntimeEnvironment.getApplication();
        ((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Runs every task queued on the main looper, so dialogs, toasts and other posted work take
     * effect before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Returns the most recent dialog cast to whatever type the caller assigns it to; a different
     * dialog type fails at that assignment with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static <T> T dialog() {
        idle();
        return (T) ShadowDialog.getLatestDialog();
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Measures and lays out the list at 1080x1920 first, because a list inside a dialog has no
     * view holders until laid out; only rows that fit in that size can be clicked.
     */
    static void clickItem(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Takes the next recorded startService intent, checks that it targets LockService and returns
     * the LockTask carried under the data extra.
     */
    LockTask startedTask() {
        Intent i = shadowOf(app).getNextStartedService();
        assertEquals(LockService.class.getName(), i.getComponent().getClassName());
        return (LockTask) i.getSerializableExtra("data");
    }

    /**
     * Seeds statistics the way the app does, by setting the controller's current record and saving
     * it; the forced flag is what the forced-exit count is expected to reflect.
     */
    static void record(long time, long duration, boolean forced) {
        LockController c = LockController.getInstance();
        c.lockRecord = new LockRecord();
        c.lockRecord.lockTime = time;
        c.lockRecord.lockDuration = duration;
        c.saveRecord(forced);
    }

    /**
     * Inserts a ten-minute task of the given type straight into the database, skipping every
     * screen.
     */
    static void task(String name, LockType type) {
        LockTask t = new LockTask();
        t.name = name;
        t.lockType = type;
        t.lockDuration = 10 * MIN;
        LockTaskDbHelper.insert(t);
    }

    @Test
    public void hubShowsTotalsThenToday() {
        long now = System.currentTimeMillis();
        // Totals expect three locks, 10 + 5 + 0 = 15 minutes and one forced exit; after the switch
        // only the two records from now count, giving two locks, 5 minutes and still one forced
        // exit.
        record(now - 2 * 24 * 60 * MIN, 10 * MIN, false);
        record(now, 5 * MIN, false);
        record(now, 0, true);
        TimeControlActivity a = open(TimeControlActivity.class);
        assertEquals(a.getString(R.string.total_locking_machine_count_name), text(a.mDataBinding.tvLockCountLabel));
        assertEquals("3", text(a.mDataBinding.tvLockCount));
        assertEquals("15", text(a.mDataBinding.tvLockDuration));
        assertEquals("1", text(a.mDataBinding.tvForceExitCount));
        click(a.mDataBinding.ivTimeControlChange);
        assertEquals(a.getString(R.string.today_forced_return_count_name), text(a.mDataBinding.tvForceExitLabel));
        assertEquals("2", text(a.mDataBinding.tvLockCount));
        assertEquals("5", text(a.mDataBinding.tvLockDuration));
        assertEquals("1", text(a.mDataBinding.tvForceExitCount));
    }

    @Test
    public void oneKeyLockStartsServiceWithTask() {
        TimeControlActivity a = open(TimeControlActivity.class);
        click(a.mDataBinding.ivOneKeyLockingMachine);
        // The one-key dialog shows its cancel button, unlike the supervision flow below.
        LockingTimeDialog d = dialog();
        assertEquals(View.VISIBLE, d.mDataBinding.cancelButton.getVisibility());
        // Typing 25 gives a SIMPLE task of 25 * 60,000 = 1,500,000 ms, which is both started and
        // stored.
        d.mDataBinding.contentEdit.setText("25");
        click(d.mDataBinding.confirmButton);
        assertFalse(d.isShowing());
        LockTask t = startedTask();
        assertEquals(LockType.SIMPLE, t.lockType);
        assertEquals(25 * MIN, t.lockDuration);
        assertEquals(a.getString(R.string.one_key_locking_machine_title), t.name);
        assertEquals(1, LockTaskDbHelper.getByType(LockType.SIMPLE).size());
    }

    @Test
    public void strictModePlanCreatedListedModifiedDeleted() {
        TimeControlActivity hub = open(TimeControlActivity.class);
        click(hub.mDataBinding.ivStrictMode);
        StrictModeDialog list = dialog();
        // No plan exists yet, so the list dialog shows its empty layout.
        assertEquals(View.VISIBLE, list.mDataBinding.emptyLayout.getVisibility());
        click(list.mDataBinding.addButton);
        // Only the launch request is recorded, so the test opens StrictModeActivity itself.
        assertEquals(StrictModeActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        StrictModeActivity a = open(StrictModeActivity.class);
        a.mDataBinding.etStrictModeName.setText("学习");
        // Selects loop lock, which the saved plan later reports as type RECYCLE.
        click(a.mDataBinding.ivLoopLock);
        click(a.mDataBinding.tvStrictModeLockingTime);
        SelectTimeDialog time = dialog();
        time.mDataBinding.hourPicker.setValue(1);
        time.mDataBinding.minutePicker.setValue(15);
        click(time.mDataBinding.confirmButton);
        assertEquals("1小时15分钟", text(a.mDataBinding.tvStrictModeLockingTime));
        click(a.mDataBinding.tvStrictModeIntervalTime);
        time = dialog();
        time.mDataBinding.hourPicker.setValue(0);
        time.mDataBinding.minutePicker.setValue(10);
        click(time.mDataBinding.confirmButton);
        click(a.mDataBinding.tvStrictModeLoopCount);
        LoopCountDialog loop = dialog();
        // The picker value is one less than the count: 4 shows as 5次 and is saved as repeatCount
        // 5.
        loop.mDataBinding.countPicker.setValue(4);
        click(loop.mDataBinding.confirmButton);
        assertEquals("5次", text(a.mDataBinding.tvStrictModeLoopCount));
        click(a.mDataBinding.ivStrictModeSave);
        assertTrue(a.isFinishing());
        LockTask saved = LockTaskDbHelper.getByType(LockType.RECYCLE).get(0);
        assertEquals("学习", saved.name);
        // 1 hour 15 minutes is stored as 75 * MIN = 4,500,000 ms and the interval as 10 * MIN.
        assertEquals(75 * MIN, saved.lockDuration);
        assertEquals(10 * MIN, saved.interval);
        assertEquals(5, saved.repeatCount);

        click(hub.mDataBinding.ivStrictMode);
        list = dialog();
        // A row is selected before modify, confirm or delete act on it; loop plans are listed with
        // the 循环： prefix.
        clickItem(list.mDataBinding.recyclerView, 0);
        TextView row = list.mDataBinding.recyclerView.getChildAt(0).findViewById(R.id.tvStrictModeName);
        assertEquals("循环：学习", text(row));
        click(list.mDataBinding.modifyButton);
        // The editor is opened with no extras yet is expected to show the selected plan, which is
        // why reset clears StrictModeActivity's static plan.
        a = open(StrictModeActivity.class);
        assertEquals("学习", text(a.mDataBinding.etStrictModeName));
        assertEquals("5次", text(a.mDataBinding.tvStrictModeLoopCount));
        a.mDataBinding.etStrictModeName.setText("读书");
        // Switching to simple lock and saving is expected to update the same row, leaving one
        // task, now of type SINGLE.
        click(a.mDataBinding.ivSimpleLock);
        click(a.mDataBinding.ivStrictModeSave);
        List<LockTask> all = LockTaskDbHelper.getAll();
        assertEquals(1, all.size());
        assertEquals("读书", all.get(0).name);
        assertEquals(LockType.SINGLE, all.get(0).lockType);

        click(hub.mDataBinding.ivStrictMode);
        list = dialog();
        clickItem(list.mDataBinding.recyclerView, 0);
        click(list.mDataBinding.confirmButton);
        // Confirming a selected plan starts LockService with that stored task, matched by id.
        assertEquals(all.get(0).id, startedTask().id);
        click(hub.mDataBinding.ivStrictMode);
        list = dialog();
        clickItem(list.mDataBinding.recyclerView, 0);
        // Deleting the only plan empties the table and brings back the empty layout.
        click(list.mDataBinding.deleteButton);
        assertTrue(LockTaskDbHelper.getAll().isEmpty());
        assertEquals(View.VISIBLE, list.mDataBinding.emptyLayout.getVisibility());
    }

    @Test
    public void timedLockSavedAsTimingTask() {
        LockingMachineActivity a = open(LockingMachineActivity.class);
        a.mDataBinding.etLockingMachineName.setText("午睡");
        // Rows 0 and 2 set bits 0 and 2, so weekFlag is 1 + 4 = 0x05.
        clickItem(a.mDataBinding.rvLockingMachineWeek, 0);
        clickItem(a.mDataBinding.rvLockingMachineWeek, 2);
        click(a.mDataBinding.ivLockingMachineRepeat);
        assertTrue(a.mDataBinding.ivLockingMachineRepeat.isSelected());
        click(a.mDataBinding.tvLockingMachineLockingDate);
        SelectTimeDialog time = dialog();
        // A 13:00 start is stored as a time of day, 13 * 60 * MIN = 46,800,000 ms, and the 1:30
        // length as 90 * MIN.
        time.mDataBinding.hourPicker.setValue(13);
        time.mDataBinding.minutePicker.setValue(0);
        click(time.mDataBinding.confirmButton);
        click(a.mDataBinding.tvLockingMachineLockingTime);
        time = dialog();
        time.mDataBinding.hourPicker.setValue(1);
        time.mDataBinding.minutePicker.setValue(30);
        click(time.mDataBinding.confirmButton);
        click(a.mDataBinding.ivLockingMachineConfirm);
        assertEquals(a.getString(R.string.machine_task_set_success), toast());
        LockTask t = LockTaskDbHelper.getActiveTimingTask().get(0);
        assertEquals("午睡", t.name);
        assertEquals(13 * 60 * MIN, t.lockTime);
        assertEquals(90 * MIN, t.lockDuration);
        assertEquals(0x05, t.weekFlag);
        assertNull(startedTask());

        // Reopening the screen loads the active timing task, with its name, repeat state and a
        // visible cancel that deletes it.
        a = open(LockingMachineActivity.class);
        assertEquals("午睡", text(a.mDataBinding.etLockingMachineName));
        assertEquals(View.VISIBLE, a.mDataBinding.tvLockingMachineCancel.getVisibility());
        assertTrue(a.mDataBinding.ivLockingMachineRepeat.isSelected());
        click(a.mDataBinding.tvLockingMachineCancel);
        assertTrue(LockTaskDbHelper.getAll().isEmpty());
    }

    @Test
    public void supervisionLockSetsPasswordAndStarts() {
        TimeControlActivity a = open(TimeControlActivity.class);
        click(a.mDataBinding.tvSupervisionMode);
        SupervisionModeDialog s = dialog();
        click(s.mDataBinding.confirmButton);
        LockingTimeDialog t = dialog();
        // The supervision time dialog hides its cancel button.
        assertEquals(View.GONE, t.mDataBinding.cancelButton.getVisibility());
        t.mDataBinding.contentEdit.setText("45");
        click(t.mDataBinding.confirmButton);
        PasswordDialog p = dialog();
        // The first entry only asks for the password again; nothing starts until a second matching
        // entry, after which the password is stored under passwordName.
        password(p, "1234");
        assertEquals(a.getString(R.string.again_password_tips), text(p.mDataBinding.tipsText));
        assertNull(shadowOf(app).getNextStartedService());
        password(p, "1234");
        assertFalse(p.isShowing());
        LockTask task = startedTask();
        assertEquals(45 * MIN, task.lockDuration);
        assertEquals(a.getString(R.string.supervision_mode_title), task.name);
        assertEquals("1234", com.blankj.utilcode.util.SPUtils.getInstance().getString("passwordName", null));
    }

    /**
     * Puts one character of pw into each box, leaving boxes past its length as they were, then
     * presses confirm; pw must have at most four characters, one per box.
     */
    static void password(PasswordDialog p, String pw) {
        EditText[] boxes = {p.mDataBinding.passwordOneEdit, p.mDataBinding.passwordTwoEdit,
                p.mDataBinding.passwordThreeEdit, p.mDataBinding.passwordFourEdit};
        for (int i = 0; i < pw.length(); i++) boxes[i].setText(pw.substring(i, i + 1));
        click(p.mDataBinding.confirmButton);
    }

    /**
     * Inserts one character at a time at the caret, so input limits see each keystroke as typing
     * would produce it, then idles so any refusal toast is shown.
     */
    static void type(EditText e, String s) {
        for (char c : s.toCharArray()) e.getText().insert(e.getSelectionEnd(), String.valueOf(c));
        idle();
    }

    @Test
    public void inputCaps() {
        StrictModeActivity s = open(StrictModeActivity.class);
        // Names are expected to stop at eight characters with a tip toast, and the time field at
        // four digits.
        type(s.mDataBinding.etStrictModeName, "一二三四五六七八九");
        assertEquals("一二三四五六七八", text(s.mDataBinding.etStrictModeName));
        assertEquals(s.getString(R.string.max_text_tips2), toast());
        LockingMachineActivity m = open(LockingMachineActivity.class);
        type(m.mDataBinding.etLockingMachineName, "123456789");
        assertEquals("12345678", text(m.mDataBinding.etLockingMachineName));
        // Clears recorded toasts, so the last check cannot pass on an earlier toast.
        ShadowToast.reset();
        TimeControlActivity a = open(TimeControlActivity.class);
        click(a.mDataBinding.ivOneKeyLockingMachine);
        LockingTimeDialog d = dialog();
        type(d.mDataBinding.contentEdit, "12345");
        assertEquals("1234", text(d.mDataBinding.contentEdit));
        assertEquals(a.getString(R.string.max_text_tips), toast());
    }

    @Test
    public void timedLockNeedsNameAndWeekday() {
        LockingMachineActivity a = open(LockingMachineActivity.class);
        click(a.mDataBinding.ivLockingMachineConfirm);
        // The name is checked before the weekday, so each missing field gives its own tip in turn.
        assertEquals(a.getString(R.string.et_task_content_tips), toast());
        a.mDataBinding.etLockingMachineName.setText("午睡");
        click(a.mDataBinding.ivLockingMachineConfirm);
        assertEquals(a.getString(R.string.select_week_tips), toast());
        // Tapping the same day twice deselects it, so the weekday tip comes back and nothing is
        // saved.
        clickItem(a.mDataBinding.rvLockingMachineWeek, 6);
        clickItem(a.mDataBinding.rvLockingMachineWeek, 6);
        click(a.mDataBinding.ivLockingMachineConfirm);
        assertEquals(a.getString(R.string.select_week_tips), toast());
        assertFalse(a.isFinishing());
        assertTrue(LockTaskDbHelper.getAll().isEmpty());
    }

    @Test
    public void selectTimeRefusesZeroForLengthAndInterval() {
        StrictModeActivity s = open(StrictModeActivity.class);
        click(s.mDataBinding.ivLoopLock);
        View[] fields = {s.mDataBinding.tvStrictModeLockingTime, s.mDataBinding.tvStrictModeIntervalTime};
        int[] tips = {R.string.locking_time_tips, R.string.interval_time_tips};
        // For both the lock length and the interval, 0 hours 0 minutes is refused: the tip toast
        // appears, the dialog stays open and the field keeps its text.
        for (int i = 0; i < 2; i++) {
            String before = text((TextView) fields[i]);
            click(fields[i]);
            SelectTimeDialog d = dialog();
            d.mDataBinding.hourPicker.setValue(0);
            d.mDataBinding.minutePicker.setValue(0);
            click(d.mDataBinding.confirmButton);
            assertEquals(s.getString(tips[i]), toast());
            assertTrue(d.isShowing());
            assertEquals(before, text((TextView) fields[i]));
        }
        // The timed lock's start time uses the same dialog but accepts 00:00 and closes.
        LockingMachineActivity m = open(LockingMachineActivity.class);
        click(m.mDataBinding.tvLockingMachineLockingDate);
        SelectTimeDialog d = dialog();
        d.mDataBinding.hourPicker.setValue(0);
        d.mDataBinding.minutePicker.setValue(0);
        click(d.mDataBinding.confirmButton);
        assertFalse(d.isShowing());
    }

    @Test
    public void passwordMustBeFourDigitsAndMatch() {
        // Built directly on the application context and given a 5-minute duration, with no screen
        // around it.
        PasswordDialog p = new PasswordDialog(RuntimeEnvironment.getApplication());
        p.setStartDuration(5 * MIN);
        p.show();
        idle();
        // Three digits are refused with a tip; a second entry that differs from the first clears
        // the boxes, shows the failure tip and keeps the dialog open without starting the service.
        password(p, "123");
        assertEquals(app.getString(R.string.input_password_tips), toast());
        password(p, "1234");
        password(p, "4321");
        assertEquals(app.getString(R.string.password_fail_tips), text(p.mDataBinding.tipsText));
        assertEquals("", text(p.mDataBinding.passwordOneEdit));
        assertTrue(p.isShowing());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void strictListLeavesOutOtherTasksAndHoldsThree() {
        // Timing and one-key tasks are expected to stay out of the plan list, so it still shows
        // empty.
        task("定时", LockType.TIMING);
        task("一键", LockType.SIMPLE);
        TimeControlActivity a = open(TimeControlActivity.class);
        click(a.mDataBinding.ivStrictMode);
        StrictModeDialog list = dialog();
        assertEquals(View.VISIBLE, list.mDataBinding.emptyLayout.getVisibility());
        int[] buttons = {R.id.ivStrictModeModify, R.id.ivStrictModeDelete, R.id.ivStrictModeConfirm};
        int[] tips = {R.string.modify_plan_tips, R.string.delete_plan_tips, R.string.start_plan_tips};
        list.dismiss();
        for (int i = 0; i < 3; i++) task("计划" + i, i == 0 ? LockType.RECYCLE : LockType.SINGLE);
        click(a.mDataBinding.ivStrictMode);
        list = dialog();
        assertEquals(3, list.mDataBinding.recyclerView.getAdapter().getItemCount());
        // With no row selected, modify, delete and start each only give their tip and change
        // nothing, as the unchanged count of five tasks shows.
        for (int i = 0; i < 3; i++) {
            click(list.findViewById(buttons[i]));
            assertEquals(a.getString(tips[i]), toast());
        }
        assertEquals(5, LockTaskDbHelper.getAll().size());
        // With three plans listed, the second add button is expected to open a DeleteDialog over
        // the list instead of starting the editor.
        click(list.mDataBinding.addSecondButton);
        assertTrue(dialog() instanceof flc.ast.dialog.DeleteDialog);
        assertTrue(list.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
