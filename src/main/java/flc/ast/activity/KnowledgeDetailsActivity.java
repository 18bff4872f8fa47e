/*
 * Shows the title and image of one knowledge article, read from two static fields that the caller
 * sets before starting the screen. knowledgeIcon is unboxed for setImageResource, so it must not
 * be null when initView runs. Only the back id is handled; any other click is ignored.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityKnowledgeDetailsBinding;

import lei.bao.netcc.R;

public class KnowledgeDetailsActivity extends BaseAc<ActivityKnowledgeDetailsBinding> {
    public static String knowledgeTitle;
    public static Integer knowledgeIcon;

    @Override
    public int onCreate() {
        return R.layout.activity_knowledge_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        getStartEvent5(mDataBinding.rootLayout);
        mDataBinding.titleText.setText(knowledgeTitle);
        mDataBinding.detailsImage.setImageResource(knowledgeIcon);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivKnowledgeDetailsBack) {
            finish();
        }
    }
}
