/*
 * Builds or edits a lock task: the user names it, picks a single or a looping lock, and sets the
 * lock length. For a looping lock the user also sets an interval and a repeat count, and the
 * screen shows the white-listed apps. initData fills the fields either from defaults or from the
 * static strictModeBean. The lock-type buttons set currentType, which decides which values the
 * confirm and save handlers copy onto the task. Both handlers write through LockTaskDbHelper,
 * inserting when strictModeBean is null and updating otherwise, and confirm also starts the task
 * in LockService.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;

import flc.ast.BaseAc;
import flc.ast.adapter.WhiteListAdapter;
import flc.ast.databinding.ActivityStrictModeBinding;
import flc.ast.dialog.LoopCountDialog;
import flc.ast.dialog.SelectTimeDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import lei.bao.netcc.R;

public class StrictModeActivity extends BaseAc<ActivityStrictModeBinding> {


    /**
     * Task being edited; when null the screen creates a new task instead. Being public and static,
     * it is shared by every instance and keeps its value until other code reassigns it, so
     * initData and both store paths read whatever was set before this screen opened.
     */
    public static LockTask strictModeBean;
    /**
     * Lock length and loop interval in milliseconds, as the time dialogs compute them;
     * resultDuration also drives the end-time preview.
     */
    private long resultDuration, resultIntervalDuration;
    /**
     * Repeat count for a looping lock. It is written to the task only when currentType is 2, and
     * it is handed to LoopCountDialog as its starting value.
     */
    public int resultCount;
    private WhiteListAdapter mWhiteListAdapter;

    /**
     * 1简单锁定 2循环锁定
     */
    private int currentType;

    public static int currentIndex;

    /**
     * Shows either the white-listed package names or the empty view. A null or empty list only
     * switches visibility and leaves the adapter's data untouched, so a caller that wants old
     * entries gone must clear them first, as onActivityResult does.
     */
    private void getWhiteListData() {
        List<String> pkgList = WhiteAppManager.getInstance().getAppList();
        if (pkgList == null || pkgList.size() == 0) {
            mDataBinding.llStrictModeEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvStrictModeWhiteList.setVisibility(View.GONE);
        } else {
            mDataBinding.llStrictModeEmpty.setVisibility(View.GONE);
            mDataBinding.rvStrictModeWhiteList.setVisibility(View.VISIBLE);
            mWhiteListAdapter.setList(pkgList);
        }
    }

    private void initControl() {
        mDataBinding.ivSimpleLock.setSelected(false);
        mDataBinding.ivLoopLock.setSelected(false);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        getStartEvent5(mDataBinding.titleBarAction);
        mDataBinding.ivStrictModeBack.setOnClickListener(this);
        mDataBinding.ivSimpleLock.setOnClickListener(this);
        mDataBinding.ivLoopLock.setOnClickListener(this);
        mDataBinding.tvStrictModeLockingTime.setOnClickListener(this);
        mDataBinding.tvStrictModeIntervalTime.setOnClickListener(this);
        mDataBinding.tvStrictModeLoopCount.setOnClickListener(this);
        mDataBinding.rlStrictModeGlobalSetting.setOnClickListener(this);
        mDataBinding.ivStrictModeWhiteListAdd.setOnClickListener(this);
        mDataBinding.ivStrictModeConfirm.setOnClickListener(this);
        mDataBinding.ivStrictModeSave.setOnClickListener(this);

        mDataBinding.rvStrictModeWhiteList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mWhiteListAdapter = new WhiteListAdapter();
        mDataBinding.rvStrictModeWhiteList.setAdapter(mWhiteListAdapter);

        //任务名最多8个字符
        mDataBinding.etStrictModeName.addTextChangedListener(new TextWatcher() {
            // Text as last reported by onTextChanged; afterTextChanged checks this length, not the
            // Editable's.
            CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = mDataBinding.etStrictModeName.getSelectionStart();
                int selectionEnd = mDataBinding.etStrictModeName.getSelectionEnd();
                // With a ninth character typed at the end, the cursor is at 9, so delete(8, 9)
                // removes it and leaves 8 characters. setText runs this watcher again, but
                // lastText then has length 8, so nothing more is removed.
                if (lastText.length() > 8) {
                    s.delete(selectionStart - 1, selectionEnd);
                    mDataBinding.etStrictModeName.setText(s);
                    mDataBinding.etStrictModeName.setSelection(8);//设置光标在最后
                    ToastUtils.showShort(R.string.max_text_tips2);
                }
            }
        });
    }

    @Override
    public void initData() {
        // New task: 1000*60*30 = 1,800,000 ms of lock, 1000*60*5 = 300,000 ms of interval and 2
        // repeats, with the labels written to match those numbers.
        if (strictModeBean == null) {
            resultDuration = 1000 * 60 * 30;
            resultCount = 2;
            resultIntervalDuration = 1000 * 60 * 5;
            mDataBinding.tvStrictModeLockingTime.setText("" + getString(R.string.hour_name) + "30" + getString(R.string.minute_name));
            mDataBinding.tvStrictModeLoopCount.setText(resultCount + getString(R.string.count_name));
            mDataBinding.tvStrictModeIntervalTime.setText("" + getString(R.string.hour_name) + "05" + getString(R.string.minute_name));
            // End-time preview is the current time plus the lock length, so 30 minutes after the
            // screen opens.
            mDataBinding.tvStrictModeEndTime.setText(TimeUtils.millis2String(System.currentTimeMillis() + resultDuration, "yyyy.MM.dd HH:mm"));
            // performClick runs onClick for ivSimpleLock, which sets currentType to 1 and hides
            // the interval and loop rows, so a new task starts as a single lock.
            mDataBinding.ivSimpleLock.performClick();
        } else {
            mDataBinding.etStrictModeName.setText(strictModeBean.name);
            resultDuration = strictModeBean.lockDuration;
            resultCount = strictModeBean.repeatCount;
            resultIntervalDuration = strictModeBean.interval;

            // Stored lengths are formatted as instants since the epoch; GMT stops the device's
            // offset from shifting them, so 1,800,000 ms gives 30 for the mm field.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("" + getString(R.string.hour_name) + "mm" + getString(R.string.minute_name));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mDataBinding.tvStrictModeLockingTime.setText(simpleDateFormat.format(new Date(resultDuration)));
            mDataBinding.tvStrictModeIntervalTime.setText(simpleDateFormat.format(new Date(resultIntervalDuration)));

            mDataBinding.tvStrictModeLoopCount.setText(resultCount + getString(R.string.count_name));
            mDataBinding.tvStrictModeEndTime.setText(TimeUtils.millis2String(System.currentTimeMillis() + resultDuration, "yyyy.MM.dd HH:mm"));

            // Restores the type through the same click path the user takes, so currentType and the
            // visible rows match the stored task. A type other than SINGLE or RECYCLE leaves
            // currentType unchanged.
            if (strictModeBean.lockType == LockType.SINGLE) {
                mDataBinding.ivSimpleLock.performClick();
            } else if (strictModeBean.lockType == LockType.RECYCLE) {
                mDataBinding.ivLoopLock.performClick();
            }
        }
        getWhiteListData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_strict_mode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the white-list add button. The adapter data is cleared first
        // because getWhiteListData does not replace it when the list comes back empty.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mWhiteListAdapter.getData().clear();
            getWhiteListData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivStrictModeConfirm:
                // An empty name stops the handler before anything is written.
                if (TextUtils.isEmpty(mDataBinding.etStrictModeName.getText().toString())) {
                    ToastUtils.showShort(R.string.et_task_content_tips);
                    return;
                }

                // Copies the screen's values onto the task. Interval and repeat count are set only
                // for a looping lock (currentType 2). For a single lock they keep the new task's
                // defaults or the edited task's stored values.
                if (strictModeBean == null) {
                    LockTask task = new LockTask();
                    task.name = mDataBinding.etStrictModeName.getText().toString();
                    task.lockDuration = resultDuration;
                    if (currentType == 1) {
                        task.lockType = LockType.SINGLE;
                    } else if (currentType == 2) {
                        task.lockType = LockType.RECYCLE;
                        task.interval = resultIntervalDuration;
                        task.repeatCount = resultCount;
                    }
                    // The task is stored first. Then the "passwordName" preference is set to an
                    // empty value, LockService starts the task, and the screen closes.
                    LockTaskDbHelper.insert(task);
                    SPUtils.getInstance().put("passwordName", "");
                    LockService.startTask(mContext, task);
                } else {
                    strictModeBean.name = mDataBinding.etStrictModeName.getText().toString();
                    strictModeBean.lockDuration = resultDuration;
                    if (currentType == 1) {
                        strictModeBean.lockType = LockType.SINGLE;
                    } else if (currentType == 2) {
                        strictModeBean.lockType = LockType.RECYCLE;
                        strictModeBean.interval = resultIntervalDuration;
                        strictModeBean.repeatCount = resultCount;
                    }
                    LockTaskDbHelper.update(strictModeBean);
                    SPUtils.getInstance().put("passwordName", "");
                    LockService.startTask(mContext, strictModeBean);
                }
                finish();

                break;

            // Same copying and storing as confirm, but the task is not started and "passwordName"
            // is left as it is. The toast tells whether a new task was saved or an existing one
            // changed.
            case R.id.ivStrictModeSave:
                if (TextUtils.isEmpty(mDataBinding.etStrictModeName.getText().toString())) {
                    ToastUtils.showShort(R.string.et_task_content_tips);
                    return;
                }

                if (strictModeBean == null) {
                    LockTask task = new LockTask();
                    task.name = mDataBinding.etStrictModeName.getText().toString();
                    task.lockDuration = resultDuration;

                    if (currentType == 1) {
                        task.lockType = LockType.SINGLE;
                    } else if (currentType == 2) {
                        task.lockType = LockType.RECYCLE;
                        task.interval = resultIntervalDuration;
                        task.repeatCount = resultCount;
                    }
                    LockTaskDbHelper.insert(task);
                    ToastUtils.showShort(R.string.save_success);
                } else {
                    strictModeBean.name = mDataBinding.etStrictModeName.getText().toString();
                    strictModeBean.lockDuration = resultDuration;
                    if (currentType == 1) {
                        strictModeBean.lockType = LockType.SINGLE;
                    } else if (currentType == 2) {
                        strictModeBean.lockType = LockType.RECYCLE;
                        strictModeBean.interval = resultIntervalDuration;
                        strictModeBean.repeatCount = resultCount;
                    }
                    LockTaskDbHelper.update(strictModeBean);
                    ToastUtils.showShort(R.string.modify_success);
                }
                finish();
                break;

            case R.id.ivStrictModeWhiteListAdd:
                startActivityForResult(new Intent(mContext, WhiteListActivity.class), 100);
                break;

            case R.id.rlStrictModeGlobalSetting:
                startActivity(GlobalSettingActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivStrictModeBack:
                finish();
                break;
            case R.id.ivSimpleLock:
                currentType = 1;
                initControl();
                mDataBinding.ivSimpleLock.setSelected(true);
                // A single lock needs no interval or count, so those rows are hidden. Their values
                // stay in the fields in case the user switches back.
                mDataBinding.intervalLayout.setVisibility(View.GONE);
                mDataBinding.loopLayout.setVisibility(View.GONE);
                break;
            case R.id.ivLoopLock:
                currentType = 2;
                initControl();
                mDataBinding.ivLoopLock.setSelected(true);
                mDataBinding.intervalLayout.setVisibility(View.VISIBLE);
                mDataBinding.loopLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvStrictModeLockingTime:
                // The dialog reports hours and minutes; 1 hour 30 minutes gives 3,600,000 +
                // 1,800,000 = 5,400,000 ms. The end-time preview is then recomputed from the
                // current time.
                SelectTimeDialog selectTimeDialog = new SelectTimeDialog(mContext);
                selectTimeDialog.setListener(new SelectTimeDialog.SelectTimeListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        mDataBinding.tvStrictModeLockingTime.setText("" + hour + getString(R.string.hour_name) + minute + getString(R.string.minute_name));
                        resultDuration = (long) (1000 * 60 * 60 * hour) + (1000 * 60 * minute);
                        mDataBinding.tvStrictModeEndTime.setText(TimeUtils.millis2String(System.currentTimeMillis() + resultDuration, "yyyy.MM.dd HH:mm"));
                    }
                });
                selectTimeDialog.setCurrentType(1);
                selectTimeDialog.show();
                break;
            case R.id.tvStrictModeIntervalTime:
                // Same conversion as the lock length, but only the interval label changes, because
                // the end-time preview depends on the lock length alone.
                SelectTimeDialog timeDialog = new SelectTimeDialog(mContext);
                timeDialog.setListener(new SelectTimeDialog.SelectTimeListener() {
                    @Override
                    public void onTimeSelected(int hour, int minute) {
                        resultIntervalDuration = (long) (1000 * 60 * 60 * hour) + (1000 * 60 * minute);
                        mDataBinding.tvStrictModeIntervalTime.setText("" + hour + getString(R.string.hour_name) + minute + getString(R.string.minute_name));
                    }
                });
                timeDialog.setCurrentType(2);
                timeDialog.show();
                break;
            case R.id.tvStrictModeLoopCount:
                // Seeded with the current count so the dialog opens on the value already shown.
                LoopCountDialog loopCountDialog = new LoopCountDialog(mContext);
                loopCountDialog.setListener(new LoopCountDialog.LoopCountListener() {
                    @Override
                    public void onCountSet(int count) {
                        resultCount = count;
                        mDataBinding.tvStrictModeLoopCount.setText(resultCount + getString(R.string.count_name));
                    }
                });
                loopCountDialog.setCurrentCount(resultCount);
                loopCountDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
