/*
 * Bottom-anchored dialog that reads a number of minutes from a text field and hands it to a
 * listener as milliseconds. The caller sets the type and the listener before the dialog is shown,
 * because initView reads the type to pick the confirm image and decide whether cancel is visible.
 * A text watcher caps the input at four characters, and an empty field counts as one minute.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogLockingTimeBinding;

import lei.bao.netcc.R;

import stark.common.basic.base.BaseSmartDialog;

public class LockingTimeDialog extends BaseSmartDialog<DialogLockingTimeBinding> implements View.OnClickListener {

    private LockingTimeListener listener;
    /**
     * 1 shows the cancel button and 2 hides it; any other value leaves the layout's own image and
     * visibility unchanged.
     */
    private int currentType;

    public LockingTimeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_locking_time;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        if (currentType == 1) {
            mDataBinding.confirmButton.setImageResource(R.drawable.aazhixing);
            mDataBinding.cancelButton.setVisibility(View.VISIBLE);
        } else if (currentType == 2) {
            mDataBinding.confirmButton.setImageResource(R.drawable.aaxiayibu);
            mDataBinding.cancelButton.setVisibility(View.GONE);
        }
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.contentEdit.addTextChangedListener(new TextWatcher() {
            // Holds the text from the latest onTextChanged so afterTextChanged can check the new
            // length.
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = mDataBinding.contentEdit.getSelectionStart();
                int selectionEnd = mDataBinding.contentEdit.getSelectionEnd();
                // Input is limited to 4 characters
                if (lastText.length() > 4) {
                    // Removes the character just before the cursor, so a fifth digit typed is
                    // dropped rather than kept; the cursor is then put back at position 4, the end
                    // of the remaining text.
                    s.delete(selectionStart - 1, selectionEnd);
                    mDataBinding.contentEdit.setText(s);
                    mDataBinding.contentEdit.setSelection(4);
                    ToastUtils.showShort(R.string.max_text_tips);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLockingTimeConfirm:
                // An empty field means one minute; otherwise the typed number is used, e.g. "15"
                // gives 15 minutes.
                long minutes = TextUtils.isEmpty(mDataBinding.contentEdit.getText().toString()) ? 1 : Long.parseLong(mDataBinding.contentEdit.getText().toString());
                dismiss();
                if (listener != null) {
                    // Minutes to milliseconds: 15 * 1000 * 60 = 900000.
                    listener.onTimeSet(minutes * 1000 * 60);
                }
                break;
            case R.id.tvLockingTimeCancel:
                dismiss();
                break;
        }
    }

    public void setCurrentType(int type) {
        currentType = type;
    }

    public void setListener(LockingTimeListener listener) {
        this.listener = listener;
    }

    public interface LockingTimeListener {
        void onTimeSet(long duration);
    }
}
