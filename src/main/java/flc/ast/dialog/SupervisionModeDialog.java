/*
 * Dialog with a single confirm button that closes itself and then notifies an optional listener;
 * only the confirm click calls the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSupervisionModeBinding;

import lei.bao.netcc.R;

import stark.common.basic.base.BaseSmartDialog;

public class SupervisionModeDialog extends BaseSmartDialog<DialogSupervisionModeBinding> implements View.OnClickListener {

    private SupervisionModeListener listener;

    public SupervisionModeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_supervision_mode;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSupervisionModeConfirm) {
            // Dismisses before calling the listener, so the dialog is already closing when the
            // listener runs.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public void setListener(SupervisionModeListener listener) {
        this.listener = listener;
    }

    public interface SupervisionModeListener {
        void onConfirm();
    }
}
