/*
 * Bottom-anchored confirmation dialog for deleting one entry from a URL list. On confirm it
 * removes the entry from the owning activity's adapter, switches to the empty view when nothing is
 * left, and saves the remaining list through SPUtil. The activity and the row position come from
 * the listener set beforehand.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.UrlListTypeToken;
import flc.ast.activity.UrlManageActivity.UrlDeleteCallback;
import flc.ast.databinding.DialogUrlDeleteBinding;

import lei.bao.netcc.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class UrlDeleteDialog extends BaseSmartDialog<DialogUrlDeleteBinding> implements View.OnClickListener {
    /**
     * Must be set before the confirm tap to have any effect; while it is null, confirm only
     * dismisses the dialog.
     */
    private OnDeleteListener listener;

    public UrlDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        //弹窗界面链接监听事件
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivUrlDeleteCancel:
                dismiss();
                break;
            case R.id.ivUrlDeleteConfirm:
                dismiss();
                if (listener != null) {
                    // The listener must really be a UrlDeleteCallback, which carries the activity
                    // and the row position; the empty OnDeleteListener interface serves only as
                    // its declared type.
                    UrlDeleteCallback callback = (UrlDeleteCallback) listener;
                    callback.activity.mUrlManageAdapter.removeAt(callback.position);
                    ToastUtils.showShort(R.string.delete_success);
                    //列表为空时显示空视图
                    if (callback.activity.mUrlManageAdapter.getData().size() == 0) {
                        callback.activity.mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                        callback.activity.mDataBinding.rvUrlManage.setVisibility(View.GONE);
                        callback.activity.mDataBinding.tvUrlManageDeleteTips.setVisibility(View.GONE);
                    }
                    // Stores the whole remaining list rather than just the removal, so the saved
                    // copy matches the adapter; deleting the last item stores an empty list.
                    SPUtil.putObject(callback.activity.mContext, callback.activity.mUrlManageAdapter.getData(),
                            new UrlListTypeToken().getType());
                }
                break;
        }
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; setListener accepts it, but onClick casts it to UrlDeleteCallback.
     */
    public interface OnDeleteListener {

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_url_delete;
    }
}
