/*
 * Shows weekday choices as icons whose selected state mirrors each WeekBean. Each bind sets the
 * image from getWeekIcon and then marks the ImageView selected or not, so any state-dependent
 * drawing of the view follows the bean's flag. The constructor passes 4 to the base adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WeekBean;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WeekAdapter extends StkProviderMultiAdapter<WeekBean> {

    public WeekAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<WeekBean>(31));
        addItemProvider(new WeekItemProvider());
    }

    private class WeekItemProvider extends BaseItemProvider<WeekBean> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, WeekBean item) {
            helper.setImageResource(R.id.ivWeekIcon, item.getWeekIcon());
            // The selected state is set on every bind, whether true or false, so a reused view
            // never keeps the previous item's state.
            helper.getView(R.id.ivWeekIcon).setSelected(item.isSelected());

        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_week;
        }

    }

}
