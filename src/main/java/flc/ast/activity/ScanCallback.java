/*
 * Sends LanDevScanner results to IpScanActivity: each device found is added to the activity's
 * adapter. When the scan finishes, the loading dialog is closed, and if nothing was found the list
 * is hidden and the no-data image is shown.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.landevscanner.lib.model.LanDevInfo;
import com.valtaza.landevscanner.lib.model.LanDevScanner;

public class ScanCallback implements LanDevScanner.Callback {
    public final IpScanActivity activity;

    public ScanCallback(IpScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFound(LanDevInfo info) {
        activity.mIpScanAdapter.addData(info);
    }

    @Override
    public void onFinish() {
        activity.dismissDialog();
        if (activity.mIpScanAdapter.getData().isEmpty()) {
            activity.mDataBinding.ipList.setVisibility(View.GONE);
            activity.mDataBinding.noDataImage.setVisibility(View.VISIBLE);
        }
    }
}
