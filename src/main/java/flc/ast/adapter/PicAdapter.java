/*
 * Displays picked media in item_pic rows by loading each entity's path with Glide into a
 * RoundImageView. The constructor passes 1 to the base adapter and registers an empty provider
 * alongside the image provider, which reports view type 1.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class PicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public PicAdapter() {
        super(1);
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(98));
        addItemProvider(new PicItemProvider());
    }

    private class PicItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            RoundImageView ivImage = helper.getView(R.id.ivPicImage);
            // Glide loads asynchronously, so the image appears after convert returns. Loading into
            // the same view again replaces the earlier request for that view.
            Glide.with(getContext()).load(item.getPath()).into(ivImage);
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic;
        }

    }

}
