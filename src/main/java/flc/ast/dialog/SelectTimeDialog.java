/*
 * Bottom dialog with hour and minute pickers, preset to the current time, whose values go to a
 * listener on confirm. The type set before showing chooses the title and picker hints (1 lock
 * time, 2 interval, 3 lock date) and decides whether a zero time is refused. Types 1 and 2 reject
 * 00:00 with their own toast, while type 3 and any other value accept every time.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogSelectTimeBinding;

import java.util.Calendar;
import java.util.GregorianCalendar;

import lei.bao.netcc.R;

import stark.common.basic.base.BaseSmartDialog;

public class SelectTimeDialog extends BaseSmartDialog<DialogSelectTimeBinding> implements View.OnClickListener {

    private SelectTimeListener listener;
    /**
     * Read both in initView and on confirm, so it must be set before show; values other than 1 to
     * 3 keep the layout's title and hints.
     */
    private int currentType;

    public SelectTimeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_time;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        initTime();
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.cancelButton.setOnClickListener(this);
        switch (currentType) {
            case 1:
                mDataBinding.titleText.setText(R.string.locking_time_name2);
                mDataBinding.hourPicker.setHintText(getContext().getString(R.string.hour_name));
                mDataBinding.minutePicker.setHintText(getContext().getString(R.string.minute_name));
                break;
            case 2:
                mDataBinding.titleText.setText(R.string.interval_time_name);
                mDataBinding.hourPicker.setHintText(getContext().getString(R.string.hour_name));
                mDataBinding.minutePicker.setHintText(getContext().getString(R.string.minute_name));
                break;
            case 3:
                mDataBinding.titleText.setText(R.string.locking_date_name);
                mDataBinding.hourPicker.setHintText(getContext().getString(R.string.hour_name2));
                mDataBinding.minutePicker.setHintText(getContext().getString(R.string.minute_name2));
                break;
        }
    }

    private void initTime() {
        // Reads the device's current local time so the pickers open at the present hour and
        // minute, e.g. 14:05 preselects 14 and 5.
        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        hour = hour % 24;
        setData(mDataBinding.hourPicker, 0, 23, hour);
        setData(mDataBinding.minutePicker, 0, 59, minute);
    }

    /**
     * Sets the inclusive range first and then the preselected value, which lies inside it for both
     * callers.
     */
    private void setData(NumberPickerView numberPickerView, int minValue, int maxValue, int currentValue) {
        numberPickerView.setMinValue(minValue);
        numberPickerView.setMaxValue(maxValue);
        numberPickerView.setValue(currentValue);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelectTimeConfirm:
                switch (currentType) {
                    case 1:
                        // A lock time of 0 hours and 0 minutes is refused, and the dialog stays
                        // open.
                        if (mDataBinding.hourPicker.getValue() == 0 && mDataBinding.minutePicker.getValue() == 0) {
                            ToastUtils.showShort(R.string.locking_time_tips);
                            return;
                        }
                        break;
                    case 2:
                        // The same rule applies to an interval, with its own message.
                        if (mDataBinding.hourPicker.getValue() == 0 && mDataBinding.minutePicker.getValue() == 0) {
                            ToastUtils.showShort(R.string.interval_time_tips);
                            return;
                        }
                        break;
                }
                dismiss();
                if (listener != null) {
                    // Passes the two picker values unchanged, hours 0 to 23 and minutes 0 to 59,
                    // with no conversion.
                    listener.onTimeSelected(mDataBinding.hourPicker.getValue(), mDataBinding.minutePicker.getValue());
                }
                break;
            case R.id.tvSelectTimeCancel:
                dismiss();
                break;
        }
    }

    public void setCurrentType(int type) {
        currentType = type;
    }

    public void setListener(SelectTimeListener listener) {
        this.listener = listener;
    }

    public interface SelectTimeListener {
        void onTimeSelected(int hour, int minute);
    }
}
