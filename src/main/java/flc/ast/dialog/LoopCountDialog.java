/*
 * Bottom dialog with a number picker for choosing a loop count from one to nine, which is returned
 * to a listener on confirm. setCurrentCount must be called before the dialog is shown so initView
 * can preselect the current count.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogLoopCountBinding;

import lei.bao.netcc.R;

import stark.common.basic.base.BaseSmartDialog;

public class LoopCountDialog extends BaseSmartDialog<DialogLoopCountBinding> implements View.OnClickListener {

    private LoopCountListener listener;
    private int count;

    public LoopCountDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loop_count;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.countPicker.setMinValue(0);
        // The picker holds indexes 0 to 8, and each index is one less than the count it stands
        // for.
        mDataBinding.countPicker.setMaxValue(8);
        // A count of 0 means none is set yet and selects index 0; otherwise a count of 5 selects
        // index 4.
        mDataBinding.countPicker.setValue(count == 0 ? 0 : count - 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLoopCountConfirm:
                dismiss();
                if (listener != null) {
                    // Converts the index back to a count, so index 4 returns 5.
                    listener.onCountSet(mDataBinding.countPicker.getValue() + 1);
                }
                break;
            case R.id.tvLoopCountCancel:
                dismiss();
                break;
        }
    }

    public void setCurrentCount(int count) {
        this.count = count;
    }

    public void setListener(LoopCountListener listener) {
        this.listener = listener;
    }

    public interface LoopCountListener {
        void onCountSet(int count);
    }
}
