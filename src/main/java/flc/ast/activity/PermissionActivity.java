/*
 * Permission status screen for usage-stats access and drawing over other apps. onResume refreshes
 * both on/off labels every time the screen comes back. The request buttons call PermissionUtil and
 * PermissionUtils, and when the user returns here, onResume shows the new state.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPermissionBinding;

import lei.bao.netcc.R;

import stark.common.basic.utils.PermissionUtil;

/**
 * Shows whether usage access and drawing over other apps are granted, and asks for each.
 */
public class PermissionActivity extends BaseAc<ActivityPermissionBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_permission;
    }

    @Override
    public void initView() {
        mDataBinding.ivPermissionBack.setOnClickListener(this);
        mDataBinding.tvPermissionUsageReq.setOnClickListener(this);
        mDataBinding.tvPermissionFloatReq.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, since the grants are made in the system settings.
        mDataBinding.tvPermissionUsageState.setText(PermissionUtil.hasUsageStatsPermission() ? R.string.permission_on : R.string.permission_off);
        mDataBinding.tvPermissionFloatState.setText(PermissionUtils.isGrantedDrawOverlays() ? R.string.permission_on : R.string.permission_off);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPermissionBack:
                finish();
                break;
            case R.id.tvPermissionUsageReq:
                // Request code 1 is passed along. The state label is refreshed by onResume on
                // return, not by a result callback.
                PermissionUtil.reqUsageStatsPermission(this, 1);
                break;
            case R.id.tvPermissionFloatReq:
                // No callback is given, so the outcome is seen only when onResume reads the state
                // again.
                PermissionUtils.requestDrawOverlays(null);
                break;
        }
    }
}
