/*
 * Edits the set of whitelisted apps held by WhiteAppManager. A horizontal list at the top shows
 * the stored package names, and a five-column grid shows installed packages that have a launch
 * intent, loaded behind a loading dialog. Tapping a whitelisted name removes it from both the
 * manager and the list. Tapping an app in the grid adds its package name to both, unless the name
 * is already listed. The whitelist container is hidden when the list empties and shown again on
 * the first addition, and leaving through back reports RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.playphone.lib.WhiteAppManager;

import flc.ast.BaseAc;
import flc.ast.adapter.AllApplyAdapter;
import flc.ast.adapter.WhiteListAdapter;
import flc.ast.databinding.ActivityWhiteListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import lei.bao.netcc.R;

import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 白名单列表
 */
public class WhiteListActivity extends BaseAc<ActivityWhiteListBinding> {

    /**
     * Whitelisted package names; every add and remove updates this list and WhiteAppManager
     * together.
     */
    private WhiteListAdapter mWhiteListAdapter;

    /**
     * Launchable installed packages offered as candidates for the whitelist.
     */
    private AllApplyAdapter mAllApplyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_white_list;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);

        mDataBinding.whiteListRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mWhiteListAdapter = new WhiteListAdapter();
        mDataBinding.whiteListRecycler.setAdapter(mWhiteListAdapter);
        mWhiteListAdapter.setOnItemClickListener(this);

        mDataBinding.allApplyRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        mAllApplyAdapter = new AllApplyAdapter();
        mDataBinding.allApplyRecycler.setAdapter(mAllApplyAdapter);
        mAllApplyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<String> storedNames = WhiteAppManager.getInstance().getAppList();
        if (storedNames == null || storedNames.size() == 0) {
            mDataBinding.whiteListContainer.setVisibility(View.GONE);
        } else {
            mDataBinding.whiteListContainer.setVisibility(View.VISIBLE);
            mWhiteListAdapter.setList(storedNames);
        }

        // The loading dialog stays up until accept receives the package list.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                // The package lookup is done in doBackground, and its single result goes to
                // accept, which closes the dialog and fills the grid.
                emitter.onNext(AppUtil.getPackagesWithLaunchIntent());
            }

            @Override
            public void accept(List<PackageInfo> launcherPackages) {
                dismissDialog();
                mAllApplyAdapter.setList(launcherPackages);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK with an empty intent before the normal back handling finishes the screen.
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivWhiteListBack) {
            // The back arrow takes the same path as the system back key, so it also sets the
            // result.
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof WhiteListAdapter) {
            // The manager is updated before the row is removed, while getItem(position) still
            // returns this name.
            WhiteAppManager.getInstance().removeApp(mWhiteListAdapter.getItem(position));
            mWhiteListAdapter.removeAt(position);
            if (mWhiteListAdapter.getData().size() == 0) {
                mDataBinding.whiteListContainer.setVisibility(View.GONE);
            }
        } else if (adapter instanceof AllApplyAdapter) {
            boolean alreadyListed = false;
            // Checks the shown names one by one. A package that is already present is refused with
            // a toast, so this path never adds a duplicate.
            for (String name : mWhiteListAdapter.getData()) {
                if (name.equals(mAllApplyAdapter.getItem(position).packageName)) {
                    alreadyListed = true;
                    break;
                }
            }
            if (alreadyListed) {
                ToastUtils.showShort(R.string.white_list_exit_tips);
                return;
            }
            // The container is made visible before the first name is added.
            if (mWhiteListAdapter.getData().size() == 0) {
                mDataBinding.whiteListContainer.setVisibility(View.VISIBLE);
            }
            WhiteAppManager.getInstance().addApp(mAllApplyAdapter.getItem(position).packageName);
            mWhiteListAdapter.addData(mAllApplyAdapter.getItem(position).packageName);
            // Scrolls to the newly appended last item so it comes into view in the horizontal
            // list.
            mDataBinding.whiteListRecycler.scrollToPosition(mWhiteListAdapter.getData().size() - 1);
        }
    }
}
