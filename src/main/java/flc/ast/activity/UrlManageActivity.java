/*
 * Lets the user keep a list of named web addresses: saved entries are read from shared preferences
 * into a four-column grid, new ones are added from two text fields and the whole list is written
 * back, a tap opens an address, and a long press opens a delete dialog. The empty-state image and
 * the grid with its delete hint swap places when the list goes from empty to filled. Saving
 * depends on the adapter already holding the stored list, because the adapter's full data is what
 * overwrites the preferences.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.adapter.UrlManageAdapter;
import flc.ast.bean.UrlManageBean;
import flc.ast.databinding.ActivityUrlManageBinding;
import flc.ast.dialog.UrlDeleteDialog;

import java.util.List;

import lei.bao.netcc.R;

import stark.common.basic.utils.SPUtil;

/**
 * 网址管理中心
 */
public class UrlManageActivity extends BaseAc<ActivityUrlManageBinding> implements OnItemLongClickListener {

    /**
     * Holds the entries shown in the grid; its data list is also what gets serialized on every
     * save.
     */
    public UrlManageAdapter mUrlManageAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_url_manage;
    }

    @Override
    public void initView() {
        // Both fields start filled with a sample name and address, so one entry can be saved
        // straight away.
        mDataBinding.etUrlManageName.setText(R.string.baidu_name);
        mDataBinding.etUrlManageUrl.setText("https://www.baidu.com");
        mDataBinding.ivUrlManageBack.setOnClickListener(this);
        mDataBinding.tvUrlManageSave.setOnClickListener(this);
        mDataBinding.rvUrlManage.setLayoutManager(new GridLayoutManager(mContext, 4));
        mUrlManageAdapter = new UrlManageAdapter();
        mDataBinding.rvUrlManage.setAdapter(mUrlManageAdapter);
        // The activity handles both item taps and item long presses itself.
        mUrlManageAdapter.setOnItemClickListener(this);
        mUrlManageAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void initData() {
        // Reads the list under the same generic list type that onClickCallback writes; null means
        // nothing has been saved yet.
        List<UrlManageBean> list = SPUtil.getObject(mContext, new TypeToken<List<UrlManageBean>>() {
        }.getType());
        // With no entries only the empty image shows; the grid and the delete hint are hidden.
        if (list == null || list.size() == 0) {
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvUrlManage.setVisibility(View.GONE);
            mDataBinding.tvUrlManageDeleteTips.setVisibility(View.GONE);
        } else {
            mDataBinding.ivNoData.setVisibility(View.GONE);
            mDataBinding.rvUrlManage.setVisibility(View.VISIBLE);
            mDataBinding.tvUrlManageDeleteTips.setVisibility(View.VISIBLE);
            mUrlManageAdapter.setList(list);
        }

        // Caps the name at four characters by removing whatever pushed it past four.
        mDataBinding.etUrlManageName.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the new text so afterTextChanged can check its length.
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editStart = mDataBinding.etUrlManageName.getSelectionStart();
                int editEnd = mDataBinding.etUrlManageName.getSelectionEnd();
                // Example: with four characters and the cursor at the end, typing a fifth gives
                // start and end 5, so the character at index 4 is deleted and the cursor goes back
                // to 4. setText fires this watcher again, but the text is then four long, so this
                // branch is skipped and the watcher does not loop.
                if (lastText.length() > 4) {
                    s.delete(editStart - 1, editEnd);
                    mDataBinding.etUrlManageName.setText(s);
                    mDataBinding.etUrlManageName.setSelection(4);
                    ToastUtils.showShort(R.string.text_max_tips);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen; every other view goes to the base class handler.
        if (v.getId() == R.id.ivUrlManageBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvUrlManageSave) {
            String name = mDataBinding.etUrlManageName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.et_name_tips);
                return;
            } else if (name.startsWith("https://")) {
                String tips;
                try {
                    // If the string resource cannot be found, a fallback text is used so the toast
                    // still appears.
                    tips = Utils.getApp().getString(R.string.https_tips);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    tips = String.valueOf(R.string.https_tips);
                }
                // show the tip as a long toast
                ToastUtils.showLong(tips);
                return;
            }

            String url = mDataBinding.etUrlManageUrl.getText().toString();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort(R.string.et_url_tips);
            } else {
                // Adding the first entry switches the screen from the empty state to the grid and
                // hint.
                if (mUrlManageAdapter.getData().size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvUrlManage.setVisibility(View.VISIBLE);
                    mDataBinding.tvUrlManageDeleteTips.setVisibility(View.VISIBLE);
                }
                mUrlManageAdapter.addData(new UrlManageBean(name, url));

                ToastUtils.showShort(R.string.save_success);

                // Writes the whole adapter list back, replacing what was stored. Names and
                // addresses are not checked against existing entries, so a repeat is stored as a
                // separate entry.
                SPUtil.putObject(mContext, mUrlManageAdapter.getData(), new TypeToken<List<UrlManageBean>>() {
                }.getType());
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped entry's address with a view intent, parsing the stored text as a Uri.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUrlManageAdapter.getItem(position).getUrl())));
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The dialog gets a callback holding this screen and the pressed position. Returning false
        // reports the long press as not consumed.
        UrlDeleteDialog deleteDialog = new UrlDeleteDialog(mContext);
        deleteDialog.setListener(new UrlDeleteCallback(this, position));
        deleteDialog.show();
        return false;
    }

    /**
     * The listener UrlDeleteDialog expects: the screen and the long-pressed position.
     */
    public static class UrlDeleteCallback implements UrlDeleteDialog.OnDeleteListener {
        /**
         * Screen whose list the dialog acts on.
         */
        public final UrlManageActivity activity;
        /**
         * Adapter position of the long-pressed entry, taken at the moment of the press.
         */
        public final int position;

        public UrlDeleteCallback(UrlManageActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }
    }
}
