/*
 * Handles a tap in the lock overlay's picture list. The tapped picture becomes the lock image at
 * once, and its path is saved under "selectPathName", which LockFloatView.show reads on later
 * shows.
 */
package flc.ast.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PicClickListener implements OnItemClickListener {
    public final LockFloatView floatView;


    public PicClickListener(LockFloatView floatView) {
        this.floatView = floatView;

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The item is looked up in the overlay's picAdapter, so position must index that list.
        Glide.with(floatView.mContext).load(floatView.picAdapter.getItem(position).getPath()).into(floatView.binding.ivLockImage);
        //保存选中的图片路径
        SPUtils.getInstance().put("selectPathName", floatView.picAdapter.getItem(position).getPath());
    }
}
