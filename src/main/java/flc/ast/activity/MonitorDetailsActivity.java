/*
 * Detail screen showing one app's traffic for today, taken from the static detailsBean. initView
 * reads it directly, so it must be set to a non-null value before this screen starts.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.valtaza.netusage.lib.AppNetUsageInfo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMonitorDetailsBinding;

import lei.bao.netcc.R;

/**
 * Today's traffic of the one app FlowMonitorActivity puts in detailsBean.
 */
public class MonitorDetailsActivity extends BaseAc<ActivityMonitorDetailsBinding> {
    /**
     * Handed in by the caller through this static field instead of the Intent; nothing here clears
     * it afterwards.
     */
    public static AppNetUsageInfo detailsBean;

    @Override
    public int onCreate() {
        return R.layout.activity_monitor_details;
    }

    @Override
    public void initView() {
        mDataBinding.ivMonitorDetailsBack.setOnClickListener(this);
        mDataBinding.ivMonitorDetailsIcon.setImageDrawable(AppUtils.getAppIcon(detailsBean.pckName));
        mDataBinding.tvMonitorDetailsName.setText(AppUtils.getAppName(detailsBean.pckName));
        // Byte counts are shown in the best-fitting unit with one decimal; for example, 1,572,864
        // bytes shows as 1.5MB.
        mDataBinding.tvMonitorDetailsMobile.setText(getString(R.string.details_mobile_flow, ConvertUtils.byte2FitMemorySize(detailsBean.getMobileTotalBytes(), 1)));
        mDataBinding.tvMonitorDetailsWifi.setText(getString(R.string.details_wifi_flow, ConvertUtils.byte2FitMemorySize(detailsBean.getWifiTotalBytes(), 1)));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivMonitorDetailsBack) {
            finish();
        }
    }
}
