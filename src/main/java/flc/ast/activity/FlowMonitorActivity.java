/*
 * Screen showing today's mobile and Wi-Fi traffic totals and a list of usage per app. initData
 * shows a loading dialog and starts two NetUsageUtil queries: one fills the two total tiles, the
 * other fills the adapter. After the list arrives, a simulated click on the mobile tile selects
 * mobile mode and then the dialog is closed. Tapping a tile clears both tiles through initControl,
 * highlights the tapped one and sets the adapter's mode with setMobile. Tapping an app puts its
 * item in a static field of MonitorDetailsActivity, then starts that screen.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.netusage.lib.NetUsageInfoList;
import com.valtaza.netusage.lib.NetUsageUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.FlowMonitorAdapter;
import flc.ast.databinding.ActivityFlowMonitorBinding;

import java.util.List;

import lei.bao.netcc.R;

import stark.common.basic.inf.IRetCallback;

public class FlowMonitorActivity extends BaseAc<ActivityFlowMonitorBinding> {
    /**
     * Created in initView and used by both query callbacks and the click handlers, so it must
     * exist before either query returns.
     */
    private FlowMonitorAdapter mFlowMonitorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_flow_monitor;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rootLayout);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.flowLayout.setOnClickListener(this);
        mDataBinding.wifiLayout.setOnClickListener(this);
        mDataBinding.appList.setLayoutManager(new LinearLayoutManager(mContext));
        mFlowMonitorAdapter = new FlowMonitorAdapter();
        mDataBinding.appList.setAdapter(mFlowMonitorAdapter);
        mFlowMonitorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.flow_monitor_loading));
        getFlowMonitorData();
    }

    /**
     * 获取今日流量数据
     */
    private void getFlowMonitorData() {
        NetUsageUtil.getAllInToday(new IRetCallback<NetUsageInfoList>() {
            @Override
            public void onResult(NetUsageInfoList info) {
                // With precision 1 the text looks like '12.3MB'. Everything up to one character
                // past the dot ('12.3') goes to the value view, and the rest ('MB') goes to the
                // unit view.
                String flow = ConvertUtils.byte2FitMemorySize(info.getMobileTotalBytes(), 1);
                String wifi = ConvertUtils.byte2FitMemorySize(info.getWifiTotalBytes(), 1);

                int indexFlow = flow.indexOf(".");
                mDataBinding.flowValueText.setText(flow.substring(0, indexFlow + 2));
                mDataBinding.flowUnitText.setText(flow.substring(indexFlow + 2));

                int indexWifi = wifi.indexOf(".") ;
                mDataBinding.wifiValueText.setText(wifi.substring(0, indexWifi + 2));
                mDataBinding.wifiUnitText.setText(wifi.substring(indexWifi + 2));
            }
        });
        NetUsageUtil.getAllAppUsageInfoInToday(new IRetCallback<List>() {
            @Override
            public void onResult(List dataList) {
                // The adapter's own current mobile flag is passed back after the new data is set.
                // The performClick that follows runs the llFlow branch, so the screen always
                // starts on mobile data. Only this callback closes the dialog; the totals callback
                // does not.
                mFlowMonitorAdapter.setNewInstance(dataList);
                mFlowMonitorAdapter.setMobile(mFlowMonitorAdapter.mobile);
                //切换流量类型
                mDataBinding.flowLayout.performClick();
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFlowMonitorBack:
                finish();
                break;
            case R.id.llFlow:
                initControl();
                // initControl has already cleared both tiles, so after this branch only the mobile
                // tile's layout, texts and icon are marked selected.
                mDataBinding.flowLayout.setBackgroundColor(Color.parseColor("#A800F4FF"));
                mDataBinding.flowTitleText.setSelected(true);
                mDataBinding.flowValueText.setSelected(true);
                mDataBinding.flowUnitText.setSelected(true);
                mDataBinding.flowImage.setSelected(true);
                mFlowMonitorAdapter.setMobile(true);
                break;
            case R.id.llWifi:
                initControl();
                mDataBinding.wifiLayout.setBackgroundColor(Color.parseColor("#A800F4FF"));
                mDataBinding.wifiTitleText.setSelected(true);
                mDataBinding.wifiValueText.setSelected(true);
                mDataBinding.wifiUnitText.setSelected(true);
                mDataBinding.wifiImage.setSelected(true);
                mFlowMonitorAdapter.setMobile(false);
                break;
            default:
                break;
        }
    }

    /**
     * Sets both tiles to the unselected color and clears selection on all their child views. Each
     * tile branch calls this first, so the highlight never stays on both tiles.
     */
    private void initControl() {
        mDataBinding.flowLayout.setBackgroundColor(Color.parseColor("#3337FFDD"));
        mDataBinding.flowTitleText.setSelected(false);
        mDataBinding.flowValueText.setSelected(false);
        mDataBinding.flowUnitText.setSelected(false);
        mDataBinding.flowImage.setSelected(false);

        mDataBinding.wifiLayout.setBackgroundColor(Color.parseColor("#3337FFDD"));
        mDataBinding.wifiTitleText.setSelected(false);
        mDataBinding.wifiValueText.setSelected(false);
        mDataBinding.wifiUnitText.setSelected(false);
        mDataBinding.wifiImage.setSelected(false);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The details screen gets its item through this static field, so the field must be set
        // before startActivity.
        MonitorDetailsActivity.detailsBean = mFlowMonitorAdapter.getItem(position);
        startActivity(MonitorDetailsActivity.class);
    }
}
