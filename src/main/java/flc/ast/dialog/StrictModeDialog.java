/*
 * Bottom dialog that lists saved strict-mode lock plans in a three-column grid and lets the user
 * add, edit, delete or start one. Plans come from the task database with timing and simple tasks
 * filtered out, and an empty result swaps the list for an empty-state layout. Tapping an item
 * records its position, and edit, delete and start act on that position only after an item has
 * been tapped. Editing hands the chosen plan over through static fields on the editor activity, so
 * those fields are set before the activity starts.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockTaskDbHelper;
import com.valtaza.playphone.lib.db.LockType;

import flc.ast.activity.StrictModeActivity;
import flc.ast.adapter.StrictModeAdapter;
import flc.ast.databinding.DialogStrictModeBinding;

import java.util.ArrayList;
import java.util.List;

import lei.bao.netcc.R;

import stark.common.basic.base.BaseSmartDialog;

public class StrictModeDialog extends BaseSmartDialog<DialogStrictModeBinding> implements View.OnClickListener, OnItemClickListener {

    private StrictModeAdapter mStrictModeAdapter;
    /**
     * Adapter position of the highlighted plan; it is 0 until an item is tapped, which is why
     * hasClickItem is checked separately.
     */
    private int selectedPos;
    /**
     * True only after a tap since the dialog was set up or since the last delete.
     */
    private boolean hasClickItem;

    public StrictModeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_strict_mode;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        selectedPos = 0;
        hasClickItem = false;
        mDataBinding.addButton.setOnClickListener(this);
        mDataBinding.addSecondButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.modifyButton.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mStrictModeAdapter = new StrictModeAdapter();
        mDataBinding.recyclerView.setAdapter(mStrictModeAdapter);
        mStrictModeAdapter.setOnItemClickListener(this);
        List<LockTask> allTasks = LockTaskDbHelper.getAll();
        // Only strict-mode plans are listed here
        for (int i = 0; i < allTasks.size(); i++) {
            if (allTasks.get(i).lockType == LockType.TIMING || allTasks.get(i).lockType == LockType.SIMPLE) {
                // Stepping i back after a removal keeps the next task, which shifts into slot i,
                // from being skipped.
                allTasks.remove(i);
                i--;
            }
        }
        if (allTasks.size() == 0) {
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            mDataBinding.contentLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyLayout.setVisibility(View.GONE);
            mDataBinding.contentLayout.setVisibility(View.VISIBLE);
            mStrictModeAdapter.setList(allTasks);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivStrictModeAdd:
            case R.id.ivStrictModeAdd2:
                // The second add button refuses a fourth plan: with three or more listed, it opens
                // a delete prompt instead.
                if (v.getId() == R.id.ivStrictModeAdd2 && mStrictModeAdapter.getData().size() >= 3) {
                    new DeleteDialog(getContext()).show();
                    return;
                }
                dismiss();
                // Clearing the static bean and index tells the editor to create a new plan rather
                // than edit one.
                StrictModeActivity.strictModeBean = null;
                StrictModeActivity.currentIndex = 0;
                getContext().startActivity(new Intent(getContext(), StrictModeActivity.class));
                break;
            case R.id.ivStrictModeModify:
                if (!hasClickItem) {
                    ToastUtils.showShort(R.string.modify_plan_tips);
                    return;
                }
                dismiss();
                // The editor receives the selected task object and its list index.
                StrictModeActivity.strictModeBean = mStrictModeAdapter.getItem(selectedPos);
                StrictModeActivity.currentIndex = selectedPos;
                getContext().startActivity(new Intent(getContext(), StrictModeActivity.class));
                break;
            case R.id.ivStrictModeDelete:
                if (!hasClickItem) {
                    ToastUtils.showShort(R.string.delete_plan_tips);
                    return;
                }
                List<LockTask> deleteTasks = new ArrayList<>();
                deleteTasks.add(mStrictModeAdapter.getItem(selectedPos));
                // Removes the plan from the database first and then from the adapter at the same
                // position.
                LockTaskDbHelper.delete(deleteTasks);
                mStrictModeAdapter.removeAt(selectedPos);
                ToastUtils.showShort(R.string.delete_success);
                hasClickItem = false;
                // The selection resets, so the next action needs a fresh tap.
                selectedPos = 0;
                if (mStrictModeAdapter.getData().size() == 0) {
                    mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                    mDataBinding.contentLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.ivStrictModeConfirm:
                if (!hasClickItem) {
                    ToastUtils.showShort(R.string.start_plan_tips);
                    return;
                }
                dismiss();
                // Stores an empty password under "passwordName" before the plan starts.
                SPUtils.getInstance().put("passwordName", "");
                LockService.startTask(getContext(), mStrictModeAdapter.getItem(selectedPos));
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        hasClickItem = true;
        LockTask bean = mStrictModeAdapter.getItem(position);
        // Clears the highlight on the previous plan before marking the tapped one, and the full
        // refresh redraws both rows. Example: tapping item 2 while item 0 is selected clears 0,
        // marks 2 and sets selectedPos to 2.
        mStrictModeAdapter.getItem(selectedPos).setSelected(false);
        bean.setSelected(true);
        selectedPos = position;
        mStrictModeAdapter.notifyDataSetChanged();
    }
}
