/*
 * Bottom dialog that collects a four-digit password across four fields and, once the same entry is
 * confirmed twice, saves it and starts a simple lock task. One shared text watcher moves focus
 * forward after each digit, and one shared key listener moves it back when delete is pressed on an
 * empty field. The first confirm stores the entry and clears the fields, and the second compares
 * against it. setStartDuration must be called before the final confirm, because the lock task
 * takes its length from that value.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;

import flc.ast.databinding.DialogPasswordBinding;

import lei.bao.netcc.R;

import stark.common.basic.base.BaseSmartDialog;

public class PasswordDialog extends BaseSmartDialog<DialogPasswordBinding> implements View.OnClickListener {

    /**
     * Empty until the first full entry is confirmed; initView resets it, so each showing starts
     * over.
     */
    private String firstPassword;
    /**
     * Lock length given to the task; it stays 0 unless setStartDuration was called.
     */
    private long duration;

    public PasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_password;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        firstPassword = "";
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.passwordOneEdit.addTextChangedListener(textWatcher);
        mDataBinding.passwordTwoEdit.addTextChangedListener(textWatcher);
        mDataBinding.passwordThreeEdit.addTextChangedListener(textWatcher);
        mDataBinding.passwordFourEdit.addTextChangedListener(textWatcher);
        mDataBinding.passwordOneEdit.setOnKeyListener(onKeyListener);
        mDataBinding.passwordTwoEdit.setOnKeyListener(onKeyListener);
        mDataBinding.passwordThreeEdit.setOnKeyListener(onKeyListener);
        mDataBinding.passwordFourEdit.setOnKeyListener(onKeyListener);
        mDataBinding.passwordOneEdit.setFocusable(true);
        mDataBinding.passwordOneEdit.setFocusableInTouchMode(true);
        mDataBinding.passwordOneEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPasswordConfirm:
                String password = getInputPassword().toString();
                // Fewer than four characters means at least one field is empty; nothing is stored
                // or compared.
                if (password.length() < 4) {
                    ToastUtils.showShort(R.string.input_password_tips);
                    return;
                }
                mDataBinding.tipsText.setVisibility(View.VISIBLE);
                mDataBinding.tipsText.setText(R.string.again_password_tips);
                // An empty firstPassword marks the first round: the entry is kept, the button
                // switches to the start image and the fields are cleared for the repeat.
                if (TextUtils.isEmpty(firstPassword)) {
                    firstPassword = getInputPassword().toString();
                    mDataBinding.confirmButton.setImageResource(R.drawable.aazhixing);
                    clearPasswordInput();
                } else {
                    // A mismatch keeps the first entry and only clears the fields, so the user
                    // retries the second round without starting over.
                    if (!getInputPassword().toString().equals(firstPassword)) {
                        mDataBinding.tipsText.setText(R.string.password_fail_tips);
                        clearPasswordInput();
                    } else {
                        // The confirmed password is saved under "passwordName" before the task
                        // starts.
                        SPUtils.getInstance().put("passwordName", getInputPassword().toString());
                        ToastUtils.showShort(R.string.password_success);
                        dismiss();
                        // The task is written to the database and then handed to the lock service,
                        // carrying the duration from setStartDuration.
                        LockTask task = new LockTask();
                        task.lockType = LockType.SIMPLE;
                        task.name = getContext().getString(R.string.supervision_mode_title);
                        task.lockDuration = duration;
                        LockTaskDbHelper.insert(task);
                        LockService.startTask(getContext(), task);
                    }
                }
                break;
        }
    }

    /**
     * Joins the four fields from first to last, e.g. fields 1, 2, 3, 4 give "1234".
     */
    private StringBuilder getInputPassword() {
        StringBuilder value = new StringBuilder();
        value.append(mDataBinding.passwordOneEdit.getText().toString())
                .append(mDataBinding.passwordTwoEdit.getText().toString())
                .append(mDataBinding.passwordThreeEdit.getText().toString())
                .append(mDataBinding.passwordFourEdit.getText().toString());
        return value;
    }

    private void clearPasswordInput() {
        // Clears from the last field back to the first so that focus ends on the first field,
        // ready for a fresh entry; each cleared field has length 0, so the watcher does not push
        // focus forward.
        mDataBinding.passwordFourEdit.requestFocus();
        mDataBinding.passwordFourEdit.setText("");
        mDataBinding.passwordThreeEdit.requestFocus();
        mDataBinding.passwordThreeEdit.setText("");
        mDataBinding.passwordTwoEdit.requestFocus();
        mDataBinding.passwordTwoEdit.setText("");
        mDataBinding.passwordOneEdit.requestFocus();
        mDataBinding.passwordOneEdit.setText("");
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Move focus to the next field once a digit has been entered
            if (s.toString().length() == 1) {
                if (mDataBinding.passwordOneEdit.isFocused()) {
                    mDataBinding.passwordTwoEdit.requestFocus();
                } else if (mDataBinding.passwordTwoEdit.isFocused()) {
                    mDataBinding.passwordThreeEdit.requestFocus();
                } else if (mDataBinding.passwordThreeEdit.isFocused()) {
                    mDataBinding.passwordFourEdit.requestFocus();
                }
            }
        }
    };

    public View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Delete on an empty field goes back to the previous one and clears it
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only an empty field moves back, so delete on a field that still holds a digit
                // just removes that digit; the previous field is also cleared, so one press erases
                // the prior digit.
                if (mDataBinding.passwordFourEdit.isFocused() && mDataBinding.passwordFourEdit.getText().length() == 0) {
                    mDataBinding.passwordThreeEdit.requestFocus();
                    mDataBinding.passwordThreeEdit.setText("");
                } else if (mDataBinding.passwordThreeEdit.isFocused() && mDataBinding.passwordThreeEdit.getText().length() == 0) {
                    mDataBinding.passwordTwoEdit.requestFocus();
                    mDataBinding.passwordTwoEdit.setText("");
                } else if (mDataBinding.passwordTwoEdit.isFocused() && mDataBinding.passwordTwoEdit.getText().length() == 0) {
                    mDataBinding.passwordOneEdit.requestFocus();
                    mDataBinding.passwordOneEdit.setText("");
                }
            }
            // Returns false so the delete key still reaches the field's own handling.
            return false;
        }
    };

    public void setStartDuration(long duration) {
        this.duration = duration;
    }
}
