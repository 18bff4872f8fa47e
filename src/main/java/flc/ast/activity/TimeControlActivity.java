/*
 * Shows lock statistics and opens the lock features. A toggle switches the three figures between
 * all-time totals from LockStatistics and today's values from LockRecDbHelper, and initData flips
 * it once so the screen opens on totals. Strict mode, one-key lock, timed lock and supervision
 * mode first pass hasPermission, which requests usage-stats access and then, on API 23 and later,
 * overlay permission, returning false while either is missing. One-key lock builds, stores and
 * starts a task directly, while supervision mode chains three dialogs that end in a password
 * dialog given the chosen duration.
 */
package flc.ast.activity;

import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.LockStatistics;
import com.valtaza.playphone.lib.db.LockDataForDay;
import com.valtaza.playphone.lib.db.LockRecDbHelper;
import com.valtaza.playphone.lib.db.LockRecord;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTimeControlBinding;
import flc.ast.dialog.LockingTimeDialog;
import flc.ast.dialog.PasswordDialog;
import flc.ast.dialog.StrictModeDialog;
import flc.ast.dialog.SupervisionModeDialog;

import java.util.List;

import lei.bao.netcc.R;

import stark.common.basic.utils.PermissionUtil;

public class TimeControlActivity extends BaseAc<ActivityTimeControlBinding> {

    /**
     * True while the figures show today's values; initView sets it true so that the first toggle,
     * from initData, switches to totals.
     */
    private boolean showingToday;

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        showingToday = true;
        mDataBinding.ivTimeControlBack.setOnClickListener(this);
        mDataBinding.ivTimeControlPermission.setOnClickListener(this);
        mDataBinding.ivTimeControlChange.setOnClickListener(this);
        mDataBinding.ivOneKeyLockingMachine.setOnClickListener(this);
        mDataBinding.ivStrictMode.setOnClickListener(this);
        mDataBinding.tvTimingLockingMachine.setOnClickListener(this);
        mDataBinding.tvSupervisionMode.setOnClickListener(this);
        mDataBinding.tvWhiteList.setOnClickListener(this);
        mDataBinding.tvLockingHelp.setOnClickListener(this);
        mDataBinding.llWeeklyDataReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTimeControlBack:
                finish();
                break;
            case R.id.ivTimeControlChange:
                // Each press swaps the three labels and reloads the figures for the other view.
                if (showingToday) {
                    showingToday = false;
                    mDataBinding.tvLockCountLabel.setText(R.string.total_locking_machine_count_name);
                    mDataBinding.tvLockDurationLabel.setText(R.string.total_locking_machine_time_name);
                    mDataBinding.tvForceExitLabel.setText(R.string.total_forced_return_count_name);
                    getTotalData();
                } else {
                    showingToday = true;
                    mDataBinding.tvLockCountLabel.setText(R.string.today_locking_machine_count_name);
                    mDataBinding.tvLockDurationLabel.setText(R.string.today_locking_machine_time_name);
                    mDataBinding.tvForceExitLabel.setText(R.string.today_forced_return_count_name);
                    getTodayData();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void getTotalData() {
        int totalLockCount = LockStatistics.getInstance().totalLockCount;
        int totalForceExitCount = LockStatistics.getInstance().totalForceExitCount;
        // Durations are kept in milliseconds and shown in whole minutes, so 5,400,000 ms shows as
        // 90; integer division drops any leftover seconds.
        long totalLockDuration = LockStatistics.getInstance().totalLockDuration / 60_000L;

        mDataBinding.tvLockCount.setText(totalLockCount + "");
        mDataBinding.tvLockDuration.setText(totalLockDuration + "");
        mDataBinding.tvForceExitCount.setText(totalForceExitCount + "");
    }

    private void getTodayData() {
        // Each returned day overwrites the count and duration fields, so the last entry is the one
        // shown. With no entries, the fields keep the previous view's numbers.
        List<LockDataForDay> lockDataForDays = LockRecDbHelper.getLockDataForDays(1);
        for (LockDataForDay dayData : lockDataForDays) {
            mDataBinding.tvLockCount.setText(dayData.getLockCount() + "");
            mDataBinding.tvLockDuration.setText(dayData.getLockDuration() / 60_000L + "");
        }

        // Forced exits are counted from today's individual records rather than taken from the
        // daily summary.
        List<LockRecord> todayItems = LockRecDbHelper.getTodayItems();
        int forceExitCount = 0;
        for (LockRecord lockRecord : todayItems) {
            if (lockRecord.isForceExit) {
                forceExitCount++;
            }
        }
        mDataBinding.tvForceExitCount.setText(forceExitCount + "");
    }

    @Override
    public void initData() {
        // Simulates a toggle press: showingToday is still true here, so the totals view is loaded.
        mDataBinding.ivTimeControlChange.performClick();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_time_control;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivStrictMode:
                // A failed check has already started the permission request, so the handler just
                // stops.
                if (!hasPermission()) return;
                new StrictModeDialog(mContext).show();
                break;
            case R.id.ivTimeControlPermission:
                startActivity(PermissionActivity.class);
                break;
            case R.id.ivOneKeyLockingMachine:
                if (!hasPermission()) return;
                LockingTimeDialog lockingTimeDialog = new LockingTimeDialog(mContext);
                lockingTimeDialog.setListener(new LockingTimeDialog.LockingTimeListener() {
                    @Override
                    public void onTimeSet(long lockDuration) {
                        LockTask lockTask = new LockTask();
                        // One-key lock uses the SIMPLE type and the length from the dialog. It is
                        // then stored, "passwordName" is set empty and LockService starts it, the
                        // same order the strict mode screen uses.
                        lockTask.lockType = LockType.SIMPLE;
                        lockTask.name = getString(R.string.one_key_locking_machine_title);
                        lockTask.lockDuration = lockDuration;
                        LockTaskDbHelper.insert(lockTask);
                        SPUtils.getInstance().put("passwordName", "");
                        LockService.startTask(mContext, lockTask);
                    }
                });
                lockingTimeDialog.setCurrentType(1);
                lockingTimeDialog.show();
                break;
            case R.id.tvTimingLockingMachine:
                if (!hasPermission()) return;
                startActivity(LockingMachineActivity.class);
                break;
            case R.id.tvWhiteList:
                startActivity(WhiteListActivity.class);
                break;
            case R.id.tvSupervisionMode:
                if (!hasPermission()) return;
                SupervisionModeDialog supervisionModeDialog = new SupervisionModeDialog(mContext);
                supervisionModeDialog.setListener(new SupervisionModeDialog.SupervisionModeListener() {
                    @Override
                    public void onConfirm() {
                        // The duration dialog opens only after the user confirms, and its chosen
                        // duration is passed on to the password dialog; nothing is stored here.
                        LockingTimeDialog timeDialog = new LockingTimeDialog(mContext);
                        timeDialog.setListener(new LockingTimeDialog.LockingTimeListener() {
                            @Override
                            public void onTimeSet(long duration) {
                                PasswordDialog passwordDialog = new PasswordDialog(mContext);
                                passwordDialog.setStartDuration(duration);
                                passwordDialog.show();
                            }
                        });
                        timeDialog.setCurrentType(2);
                        timeDialog.show();
                    }
                });
                supervisionModeDialog.show();
                break;
            case R.id.tvLockingHelp:
                startActivity(LockingHelpActivity.class);
                break;
            case R.id.llWeeklyDataReport:
                startActivity(WeeklyDataReportActivity.class);
                break;
        }
    }

    private boolean hasPermission() {
        // Usage-stats access is checked first; while it is missing, the overlay check is not
        // reached.
        if (!PermissionUtil.hasUsageStatsPermission()) {
            PermissionUtil.reqUsageStatsPermission(this, 1);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isGrantedDrawOverlays()) {
            PermissionUtils.requestDrawOverlays(null);
            return false;
        }
        return true;
    }



}
