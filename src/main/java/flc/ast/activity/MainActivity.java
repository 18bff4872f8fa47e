/*
 * Home screen with one entry for each tool. initView passes a new LockFloatView to
 * LockService.setCustomLockFloatView and registers this activity as the click listener for seven
 * entries. onClickCallback maps the clicked view id to the activity it opens.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.playphone.lib.LockService;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.view.LockFloatView;

import lei.bao.netcc.R;

/**
 * The start: one entry for each tool and the lock centre.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The app's own overlay is the one a lock shows.
        LockService.setCustomLockFloatView(new LockFloatView());
        // The listener is the activity itself, so BaseAc.onClick forwards these clicks to
        // onClickCallback below.
        mDataBinding.tvMainFlowMonitor.setOnClickListener(this);
        mDataBinding.tvMainDns.setOnClickListener(this);
        mDataBinding.tvMainIpScan.setOnClickListener(this);
        mDataBinding.tvMainTraceRoute.setOnClickListener(this);
        mDataBinding.tvMainUrlManage.setOnClickListener(this);
        mDataBinding.tvMainTimeControl.setOnClickListener(this);
        mDataBinding.tvMainKnowledge.setOnClickListener(this);
    }

    /**
     * Nothing to load here; every entry is wired up in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // An id not listed here falls through with no action.
        switch (v.getId()) {
            case R.id.tvMainFlowMonitor:
                startActivity(FlowMonitorActivity.class);
                break;
            case R.id.tvMainDns:
                startActivity(DnsActivity.class);
                break;
            case R.id.tvMainIpScan:
                startActivity(IpScanActivity.class);
                break;
            case R.id.tvMainTraceRoute:
                startActivity(TrackRouteActivity.class);
                break;
            case R.id.tvMainUrlManage:
                startActivity(UrlManageActivity.class);
                break;
            case R.id.tvMainTimeControl:
                startActivity(TimeControlActivity.class);
                break;
            case R.id.tvMainKnowledge:
                // The title and icon are handed over through static fields of
                // KnowledgeDetailsActivity, so they are set before that screen starts.
                KnowledgeDetailsActivity.knowledgeTitle = getString(R.string.knowledge_title);
                KnowledgeDetailsActivity.knowledgeIcon = R.drawable.ic_knowledge;
                startActivity(KnowledgeDetailsActivity.class);
                break;
        }
    }
}
