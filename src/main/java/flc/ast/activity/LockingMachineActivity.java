/*
 * Edits the single timed lock task: it loads any stored tasks of type TIMING, shows their name,
 * lock length, start time and weekdays, and lets the user change them, manage the app white list
 * and toggle a stored repeat flag. initData must run after initView, because it fills views and
 * adapters that initView creates. mLockTaskList is shared by the week loader, the confirm handler
 * and the cancel handler. When that list is empty, confirm inserts a new task; otherwise it
 * overwrites the first entry. Both paths start LockService and close the screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;

import flc.ast.BaseAc;
import flc.ast.adapter.WeekAdapter;
import flc.ast.adapter.WhiteListAdapter;
import flc.ast.bean.WeekBean;
import flc.ast.databinding.ActivityLockingMachineBinding;
import flc.ast.dialog.SelectTimeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import lei.bao.netcc.R;

/**
 * Only the first entry of mLockTaskList is shown or edited. Cancel deletes every entry in the
 * list.
 */
public class LockingMachineActivity extends BaseAc<ActivityLockingMachineBinding> {
    private WhiteListAdapter mWhiteListAdapter;
    private WeekAdapter mWeekAdapter;
    private List<WeekBean> mWeekBeanList;
    /**
     * Start time as milliseconds after midnight, built from hour and minute. For example, 22:30
     * gives 22*3,600,000 + 30*60,000 = 81,000,000.
     */
    private long resultLockTime;
    /**
     * Lock length in milliseconds. It defaults to 30 minutes (1,800,000) when no task exists and
     * is replaced by the time dialog's hour and minute.
     */
    private long resultDuration;
    /**
     * Filled in initData before getWeekData reads it. It is never null after that, so the size
     * checks below are enough.
     */
    private List<LockTask> mLockTaskList;

    /**
     * Each day gets its own bit, so a day is selected when its bit is set in the stored weekFlag.
     * For example, a flag of 0x05 marks Monday (0x01) and Wednesday (0x04). With no stored task,
     * every day starts unselected.
     */
    private void getWeekData() {
        // The bits run from 0x01 to 0x40, so each one fits in a positive byte, and their OR is at
        // most 0x7F.
        mWeekBeanList.add(new WeekBean(R.drawable.monday_selector, (byte) 0x01));
        mWeekBeanList.add(new WeekBean(R.drawable.tuesday_selector, (byte) 0x02));
        mWeekBeanList.add(new WeekBean(R.drawable.wednesday_selector, (byte) 0x04));
        mWeekBeanList.add(new WeekBean(R.drawable.thursday_selector, (byte) 0x08));
        mWeekBeanList.add(new WeekBean(R.drawable.friday_selector, (byte) 0x10));
        mWeekBeanList.add(new WeekBean(R.drawable.saturday_selector, (byte) 0x20));
        mWeekBeanList.add(new WeekBean(R.drawable.sunday_selector, (byte) 0x40));
        if (mLockTaskList.size() != 0) {
            for (WeekBean weekBean : mWeekBeanList) {
                if ((mLockTaskList.get(0).weekFlag & weekBean.getWeekBit()) == weekBean.getWeekBit()) {
                    weekBean.setSelected(true);
                }
            }
        }
        mWeekAdapter.setList(mWeekBeanList);
    }

    /**
     * A null or empty list shows the empty-hint text and hides the list, so only one of the two
     * views is visible at a time.
     */
    private void getWhiteListData() {
        List<String> whiteAppList = WhiteAppManager.getInstance().getAppList();
        if (whiteAppList == null || whiteAppList.size() == 0) {
            mDataBinding.tvLockingMachineWhiteListEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvLockingMachineWhiteList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvLockingMachineWhiteListEmpty.setVisibility(View.GONE);
            mDataBinding.rvLockingMachineWhiteList.setVisibility(View.VISIBLE);
            mWhiteListAdapter.setList(whiteAppList);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_locking_machine;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layoutTitleBarTop);
        getStartEvent5(mDataBinding.layoutTitleBarBottom);

        // The week list is created here, and getWeekData appends to it later. The seven days
        // appear in a four-column grid, so they fill two rows.
        mWeekBeanList = new ArrayList<>();

        mDataBinding.ivLockingMachineBack.setOnClickListener(this);
        mDataBinding.tvLockingMachineLockingTime.setOnClickListener(this);
        mDataBinding.tvLockingMachineLockingDate.setOnClickListener(this);
        mDataBinding.ivLockingMachineRepeat.setOnClickListener(this);
        mDataBinding.rlLockingMachineGlobalSetting.setOnClickListener(this);
        mDataBinding.ivLockingMachineWhiteListAdd.setOnClickListener(this);
        mDataBinding.ivLockingMachineConfirm.setOnClickListener(this);
        mDataBinding.tvLockingMachineCancel.setOnClickListener(this);

        //创建适配器
        mDataBinding.rvLockingMachineWeek.setLayoutManager(new GridLayoutManager(mContext, 4));
        mWeekAdapter = new WeekAdapter();
        mDataBinding.rvLockingMachineWeek.setAdapter(mWeekAdapter);
        // Taps on a day are handled in onItemClickCallback, which flips that day's selection.
        mWeekAdapter.setOnItemClickListener(this);

        mDataBinding.rvLockingMachineWhiteList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mWhiteListAdapter = new WhiteListAdapter();
        mDataBinding.rvLockingMachineWhiteList.setAdapter(mWhiteListAdapter);

        mDataBinding.etLockingMachineName.addTextChangedListener(new TextWatcher() {
            // Stores the text passed to onTextChanged, so afterTextChanged can check its length.
            private CharSequence previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previousText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = mDataBinding.etLockingMachineName.getSelectionStart();
                int selectionEnd = mDataBinding.etLockingMachineName.getSelectionEnd();
                // When the text grows past 8 characters, this removes the character before the
                // cursor, writes the result back, puts the cursor at position 8 and shows the
                // length warning.
                if (previousText.length() > 8) {
                    s.delete(selectionStart - 1, selectionEnd);
                    mDataBinding.etLockingMachineName.setText(s);
                    mDataBinding.etLockingMachineName.setSelection(8);
                    ToastUtils.showShort(R.string.max_text_tips2);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the white-list screen started from onClickCallback. The adapter
        // data is cleared before the reload so that entries are not kept twice.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mWhiteListAdapter.getData().clear();
            getWhiteListData();
        }
    }

    @Override
    public void initData() {
        //获取定时锁机任务，如果为0则赋默认值，否则载入之前的数据
        mLockTaskList = LockTaskDbHelper.getByType(LockType.TIMING);
        if (mLockTaskList.size() == 0) {
            resultDuration = (long) 30 * 60 * 1000;
            resultLockTime = 0L;
            mDataBinding.tvLockingMachineLockingTime.setText("" + getString(R.string.hour_name) + "30" + getString(R.string.minute_name));
            mDataBinding.tvLockingMachineLockingDate.setText("00:00");
            // The confirm button shows a different image depending on whether a task is being
            // created or edited.
            mDataBinding.ivLockingMachineConfirm.setImageResource(R.drawable.aabcbjh);
            mDataBinding.tvLockingMachineCancel.setVisibility(View.GONE);
        } else {
            LockTask lockTask = mLockTaskList.get(0);
            resultDuration = lockTask.lockDuration;
            resultLockTime = lockTask.lockTime;
            mDataBinding.etLockingMachineName.setText(lockTask.name);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("" + getString(R.string.hour_name) + "mm" + getString(R.string.minute_name));
            // GMT stops the local offset from shifting a raw millisecond count. So a duration of
            // 4,500,000 ms (1 h 15 min) formats its mm field as 15.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mDataBinding.tvLockingMachineLockingTime.setText(simpleDateFormat.format(new Date(resultDuration)));

            SimpleDateFormat timeFormat = new SimpleDateFormat("");
            timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mDataBinding.tvLockingMachineLockingDate.setText(timeFormat.format(new Date(resultLockTime)));

            mDataBinding.ivLockingMachineConfirm.setImageResource(R.drawable.aaxgbjh);
            mDataBinding.tvLockingMachineCancel.setVisibility(View.VISIBLE);
        }
        //加载是否重复
        mDataBinding.ivLockingMachineRepeat.setSelected(SPUtils.getInstance().getBoolean("hasRepeatName", false));
        //加载白名单列表
        getWhiteListData();
        //加载周
        getWeekData();

    }


    @Override
    public void onClick(View v) {
        // Back, repeat and the two time fields are handled here. Every other id goes to the base
        // class handler.
        switch (v.getId()) {
            case R.id.ivLockingMachineBack:
                finish();
                break;
            case R.id.ivLockingMachineRepeat: {
                // Reads the stored flag, writes its inverse, then reads it again to update the
                // icon, so the icon always matches what was saved.
                SPUtils.getInstance().put("hasRepeatName", !SPUtils.getInstance().getBoolean("hasRepeatName", false));
                mDataBinding.ivLockingMachineRepeat.setSelected(SPUtils.getInstance().getBoolean("hasRepeatName", false));
            }
            break;
            case R.id.tvLockingMachineLockingTime: {
                SelectTimeDialog selectTimeDialog = new SelectTimeDialog(mContext);
                selectTimeDialog.setListener(new SelectTimeDialog.SelectTimeListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        mDataBinding.tvLockingMachineLockingTime.setText(hour + getString(R.string.hour_name) + minute + getString(R.string.minute_name));
                        // For example, 1 h 15 min gives 3,600,000 + 900,000 = 4,500,000 ms. The
                        // label shows the raw numbers, so 5 minutes shows as "5", not "05".
                        resultDuration = (long) hour * 60 * 60 * 1000 + (long) minute * 60 * 1000;
                    }
                });
                selectTimeDialog.setCurrentType(1);
                selectTimeDialog.show();
            }
            break;
            case R.id.tvLockingMachineLockingDate: {
                SelectTimeDialog selectTimeDialog = new SelectTimeDialog(mContext);
                selectTimeDialog.setListener(new SelectTimeDialog.SelectTimeListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        // The value is stored as milliseconds after midnight, the same unit used
                        // in initData, and it is formatted in GMT for the same reason.
                        resultLockTime = (long) hour * 60 * 60 * 1000 + (long) minute * 60 * 1000;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                        mDataBinding.tvLockingMachineLockingDate.setText(simpleDateFormat.format(new Date(resultLockTime)));
                    }
                });
                selectTimeDialog.setCurrentType(3);
                selectTimeDialog.show();
            }
            break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivLockingMachineWhiteListAdd:
                startActivityForResult(new Intent(mContext, WhiteListActivity.class), 100);
                break;
            case R.id.rlLockingMachineGlobalSetting:
                startActivity(GlobalSettingActivity.class);
                break;
            case R.id.ivLockingMachineConfirm: {
                //判断输入框是否为空
                if (TextUtils.isEmpty(mDataBinding.etLockingMachineName.getText().toString())) {
                    ToastUtils.showShort(R.string.et_task_content_tips);
                    return;
                }
                //判断是否至少选择了1天
                boolean hasSelWeek = false;
                for (WeekBean weekBean : mWeekAdapter.getData()) {
                    if (weekBean.isSelected()) {
                        hasSelWeek = true;
                        break;
                    }
                }
                if (!hasSelWeek) {
                    ToastUtils.showShort(R.string.select_week_tips);
                    return;
                }
                //创建或更新定时锁机任务
                byte weekFlag = 0;
                // ORs the bits of the selected days into one flag. For example, Monday and Friday
                // give 0x01 | 0x10 = 0x11.
                for (WeekBean weekBean : mWeekAdapter.getData()) {
                    if (weekBean.isSelected()) {
                        weekFlag = (byte) (weekFlag | weekBean.getWeekBit());
                    }
                }
                // Both branches set the same fields and mark the task active. They differ only in
                // insert versus update and in the toast text.
                if (mLockTaskList.size() == 0) {
                    LockTask lockTask = new LockTask();
                    lockTask.lockType = LockType.TIMING;
                    lockTask.name = mDataBinding.etLockingMachineName.getText().toString();
                    lockTask.lockTime = resultLockTime;
                    lockTask.lockDuration = resultDuration;
                    lockTask.weekFlag = weekFlag;
                    lockTask.isActive = true;
                    LockTaskDbHelper.insert(lockTask);
                    // The service is started after the database write, so it runs against the
                    // saved task.
                    LockService.start(mContext);
                    ToastUtils.showShort(R.string.machine_task_set_success);
                } else {
                    LockTask lockTask = mLockTaskList.get(0);
                    lockTask.lockType = LockType.TIMING;
                    lockTask.name = mDataBinding.etLockingMachineName.getText().toString();
                    lockTask.lockTime = resultLockTime;
                    lockTask.lockDuration = resultDuration;
                    lockTask.weekFlag = weekFlag;
                    lockTask.isActive = true;
                    LockTaskDbHelper.update(lockTask);
                    LockService.start(mContext);
                    ToastUtils.showShort(R.string.machine_task_modify_success);
                }
                finish();
            }
            break;
            case R.id.tvLockingMachineCancel: {
                // Removes every timed task loaded in initData. The button is visible only when at
                // least one exists.
                LockTaskDbHelper.delete(mLockTaskList);
                ToastUtils.showShort(R.string.cancel_machine_success);
                finish();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the tapped row is redrawn. The selection state stays in the WeekBean and is read
        // back when confirm builds weekFlag.
        WeekBean weekBean = mWeekAdapter.getItem(position);
        weekBean.setSelected(!weekBean.isSelected());
        mWeekAdapter.notifyItemChanged(position);
    }
}
