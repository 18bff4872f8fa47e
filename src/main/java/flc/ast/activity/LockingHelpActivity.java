/*
 * Help screen whose only behavior is to close itself when the view with id ivLockingHelpBack is
 * tapped. Other clicks are ignored and are not passed to the base class.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLockingHelpBinding;

import lei.bao.netcc.R;

public class LockingHelpActivity extends BaseAc<ActivityLockingHelpBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_locking_help;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLockingHelpBack) {
            finish();
        }
    }
}
