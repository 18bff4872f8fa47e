/*
 * Runs a trace route to a host the user types and lists each result as it arrives. The confirm
 * handler checks the network and the input, shows a loading dialog and clears earlier results. It
 * then calls NetToolBox.traceRoute with a callback that appends each TraceRouteInfo to the adapter
 * and closes the dialog on failure or finish.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.valtaza.nettool.lib.NetToolBox;
import com.valtaza.nettool.lib.TraceRouteInfo;
import com.valtaza.nettool.lib.TraceRouter;

import flc.ast.BaseAc;
import flc.ast.adapter.TraceRouteQueryAdapter;
import flc.ast.databinding.ActivityTraceRouteBinding;

import lei.bao.netcc.R;

public class TrackRouteActivity extends BaseAc<ActivityTraceRouteBinding> {


    private TraceRouteQueryAdapter mTraceRouteQueryAdapter;

    @Override
    public void initView() {
        mDataBinding.etTraceRouteContent.setText("");

        mDataBinding.ivTraceRouteBack.setOnClickListener(this);
        mDataBinding.ivTraceRouteConfirm.setOnClickListener(this);

        mDataBinding.rvTraceRoute.setLayoutManager(new LinearLayoutManager(mContext));
        mTraceRouteQueryAdapter = new TraceRouteQueryAdapter();
        mDataBinding.rvTraceRoute.setAdapter(mTraceRouteQueryAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_trace_route;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTraceRouteConfirm:
                // No trace starts without a connection or with an empty host; each case shows its
                // own toast.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.link_network_tips);
                    return;
                }
                String domain = mDataBinding.etTraceRouteContent.getText().toString();
                if (TextUtils.isEmpty(domain)) {
                    ToastUtils.showShort(R.string.et_domain_tips);
                    return;
                }
                showDialog(getString(R.string.scanning_loading));
                // Earlier results are cleared only when the list is already showing. Before the
                // first run it is hidden and the adapter is still empty.
                if (mDataBinding.rvTraceRoute.getVisibility() == View.VISIBLE)
                    mTraceRouteQueryAdapter.setList(null);
                mDataBinding.flNoData.setVisibility(View.GONE);
                mDataBinding.rvTraceRoute.setVisibility(View.VISIBLE);

                NetToolBox.traceRoute(1, 40, domain, new TraceRouter.Callback() {
                    @Override
                    public void onResult(TraceRouteInfo traceRouteInfo) {
                        mTraceRouteQueryAdapter.addData(traceRouteInfo);
                        // Scrolls to the newest hop so the latest result stays in view while the
                        // trace runs.
                        mDataBinding.rvTraceRoute.scrollToPosition(mTraceRouteQueryAdapter.getData().size() - 1);
                    }

                    @Override
                    public void onFailed() {
                        // Both the failure and finish paths close the loading dialog; results
                        // added before a failure stay in the list.
                        dismissDialog();
                    }

                    @Override
                    public void onFinish() {
                        dismissDialog();
                    }
                });

                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTraceRouteBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
}
