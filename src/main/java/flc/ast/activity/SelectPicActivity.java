/*
 * Shows the device's pictures in a three-column grid, fills that grid from a media query and hands
 * the tapped picture's path back to the caller before closing. initView creates the adapter that
 * initData fills, so initView has to run first or setList would be called on a null field.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.utils.MediaQueryUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;

import lei.bao.netcc.R;

/**
 * Grid of the phone's pictures; a tap returns that picture's path as "selectPathName".
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {
    /**
     * Stays null until initView runs; initData and the item callback both rely on it being set.
     */
    private PicAdapter mPicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelectPicBack.setOnClickListener(this);
        mDataBinding.rvSelectPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new PicAdapter();
        mDataBinding.rvSelectPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // setList replaces whatever the adapter held, so each call shows only the latest query
        // result.
        mPicAdapter.setList(MediaQueryUtil.queryMedia(mContext, 1));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectPicBack) {
            // Finishing without setResult leaves the default RESULT_CANCELED, so the caller
            // receives no path.
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, so the returned path is the picture shown
        // in the tapped cell.
        setResult(RESULT_OK, new Intent().putExtra("selectPathName", mPicAdapter.getItem(position).getPath()));
        finish();
    }
}
