/*
 * Screen that resolves a typed domain to all of its host addresses and lists them as text. The
 * back image is handled directly in onClick, and other clicks go to the base class. The confirm id
 * is handled in onClickCallback: it checks the input, shows a loading dialog and asks NetUtil for
 * the addresses. The result callback fills the result panel and closes the dialog.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDnsBinding;

import java.util.List;

import lei.bao.netcc.R;

import stark.common.basic.device.NetUtil;
import stark.common.basic.inf.IRetCallback;

public class DnsActivity extends BaseAc<ActivityDnsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_dns;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rootLayout);
        mDataBinding.domainEdit.setText("www.baidu.com");
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Ids are compared with R.id values, so the back image in the layout must carry ivDnsBack.
        if (v.getId() == R.id.ivDnsBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivDnsConfirm) {
            // Trimmed, so input made only of spaces counts as empty and gets the tip toast.
            String domain = mDataBinding.domainEdit.getText().toString().trim();
            //判断域名是否为空
            if (TextUtils.isEmpty(domain)) {
                ToastUtils.showShort(R.string.et_domain_tips);
                return;
            }
            showDialog(getString(R.string.scanning_loading));
            NetUtil.getAllHostAddressByName(domain, new IRetCallback<List<String>>() {
                @Override
                public void onResult(List<String> list) {
                    mDataBinding.resultLayout.setVisibility(View.VISIBLE);
                    mDataBinding.noDataImage.setVisibility(View.GONE);
                    StringBuilder stringBuilder = new StringBuilder();
                    if (list != null && list.size() > 0) {
                        for (String ip : list) {
                            stringBuilder.append(domain).append("/").append(ip).append("\n");
                        }
                    } else {
                        stringBuilder.append(getString(R.string.no_name));
                    }
                    mDataBinding.resultText.setText(stringBuilder.toString());
                    dismissDialog();
                }
            });
        }
    }
}
