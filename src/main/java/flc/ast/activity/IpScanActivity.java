/*
 * Screen that runs a local network device scan and lists the devices it finds. The input starts
 * with the device's IPv4 address and must pass RegexUtils.isIP before a scan starts. Each scan
 * clears the old results, shows the list and a loading dialog, and passes a new ScanCallback to
 * LanDevScanner. The adapter field is public because that callback adds found devices to it and,
 * at the end, checks whether it is empty.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.valtaza.landevscanner.lib.model.LanDevScanner;

import flc.ast.BaseAc;
import flc.ast.adapter.IpScanAdapter;
import flc.ast.databinding.ActivityIpScanBinding;

import lei.bao.netcc.R;

public class IpScanActivity extends BaseAc<ActivityIpScanBinding> {

    public IpScanAdapter mIpScanAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_ip_scan;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rootLayout);
        // Passing true to getIPAddress asks for an IPv4 address.
        mDataBinding.contentEdit.setText(NetworkUtils.getIPAddress(true));
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);
        mDataBinding.ipList.setLayoutManager(new LinearLayoutManager(mContext));
        mIpScanAdapter = new IpScanAdapter();
        mDataBinding.ipList.setAdapter(mIpScanAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivIpScanBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivIpScanConfirm) {
            String ip = mDataBinding.contentEdit.getText().toString();
            if (TextUtils.isEmpty(ip)) {
                ToastUtils.showShort(R.string.et_ip_scan_tips);
                return;
            }
            if (!RegexUtils.isIP(ip)) {
                ToastUtils.showShort(R.string.ip_fail);
                return;
            }
            showDialog(getString(R.string.scanning_loading));
            // The previous scan's devices are removed here, so ScanCallback.onFinish can treat an
            // empty list as "nothing found" for this scan.
            if (mIpScanAdapter.getData().size() > 0)
                mIpScanAdapter.getData().clear();
            mDataBinding.noDataImage.setVisibility(View.GONE);
            mDataBinding.ipList.setVisibility(View.VISIBLE);
            LanDevScanner.getInstance().startScan(new ScanCallback(this));
        }
    }



}
