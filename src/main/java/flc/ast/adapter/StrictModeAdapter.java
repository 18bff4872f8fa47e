/*
 * Lists lock tasks. Each row's title is a mode prefix string followed by the task name. The row's
 * background and text colors follow the task's selection state. Both title and colors are read
 * from the item at bind time, so a change to a task shows only after its row is rebound.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.playphone.lib.db.LockTask;
import com.valtaza.playphone.lib.db.LockType;

import lei.bao.netcc.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StrictModeAdapter extends StkProviderMultiAdapter<LockTask> {

    public StrictModeAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<LockTask>(38));
        addItemProvider(new StrictModeItemProvider());
    }

    private class StrictModeItemProvider extends BaseItemProvider<LockTask> {

        @Override
        public void convert(@NonNull BaseViewHolder helper, LockTask item) {
            //根据单次模式和循环模式判断显示对应模式的标题
            if (item.lockType == LockType.SINGLE) {
                // The prefix string resource is placed directly before the name, with no separator
                // added here.
                helper.setText(R.id.tvStrictModeName, getContext().getString(R.string.single_name) + item.name);
            } else if (item.lockType == LockType.RECYCLE) {
                // A lockType other than SINGLE or RECYCLE sets no title, so the row keeps whatever
                // text the view already held.
                helper.setText(R.id.tvStrictModeName, getContext().getString(R.string.recycle_name) + item.name);
            }
            /* 判断选择的模式  修改样式*/
            if (item.isSelected()) {
                // Both branches set the background and the text color, so a reused row never keeps
                // the colors of the other state.
                helper.setBackgroundColor(R.id.flStrictModeBg, Color.parseColor("#36FEDC"));
                helper.setTextColor(R.id.tvStrictModeName, Color.parseColor("#FFFFFF"));
            } else {
                helper.setBackgroundColor(R.id.flStrictModeBg, Color.parseColor("#F1F1F1"));
                helper.setTextColor(R.id.tvStrictModeName, Color.parseColor("#59C6CF"));
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_strict_mode;
        }

    }

}
