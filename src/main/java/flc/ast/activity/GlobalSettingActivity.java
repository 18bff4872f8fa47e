/*
 * Settings screen for a personal text of at most 8 characters and a chosen picture. The text is
 * loaded from GlobalConfig when the view is set up and written back only in onBackPressed, which
 * the back image also calls. The picture path is stored in SPUtils under 'selectPathName'. If it
 * is set it is loaded with Glide, otherwise a bundled drawable is shown. It is replaced when
 * SelectPicActivity returns a result for request 100, and that picker opens only after the image
 * permission is granted.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.valtaza.playphone.lib.GlobalConfig;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGlobalSettingBinding;

import lei.bao.netcc.R;

import stark.common.basic.utils.StkPermissionHelper;

public class GlobalSettingActivity extends BaseAc<ActivityGlobalSettingBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_global_setting;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rootLayout);
        mDataBinding.contentEdit.setText(GlobalConfig.getInstance().getPersonalText());
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("selectPathName", "")))
            mDataBinding.pictureImage.setImageResource(R.drawable.aadefaule);
        else
            Glide.with(mContext).load(SPUtils.getInstance().getString("selectPathName", ""))
                    .into(mDataBinding.pictureImage);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.selectPictureLayout.setOnClickListener(this);
        mDataBinding.contentEdit.addTextChangedListener(new TextWatcher() {
            // Keeps the text from the latest onTextChanged so that afterTextChanged can check its
            // length.
            CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int selectionStart = mDataBinding.contentEdit.getSelectionStart();
                int selectionEnd = mDataBinding.contentEdit.getSelectionEnd();
                // Past 8 characters, the character just before the cursor is deleted, together
                // with any selected range. The text is then set again and the cursor moved to 8.
                // Example: typing a 9th character at the end puts the cursor at 9, so delete(8, 9)
                // removes it and leaves 8 characters. The setText call triggers this watcher
                // again, but then the length is 8 and nothing happens.
                if (lastText.length() > 8) {
                    s.delete(selectionStart - 1, selectionEnd);
                    mDataBinding.contentEdit.setText(s);
                    mDataBinding.contentEdit.setSelection(8);
                    ToastUtils.showShort(R.string.max_text_tips3);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the startActivityForResult call in onClickCallback. The path is
        // both shown and saved, so initView loads it again the next time the screen opens.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String selectPathName = data.getStringExtra("selectPathName");
            Glide.with(mContext).load(selectPathName).into(mDataBinding.pictureImage);
            SPUtils.getInstance().put("selectPathName", selectPathName);
        }
    }

    @Override
    public void onBackPressed() {
        // Saving here covers both the system back and the back image, because onClick routes the
        // back image to this method.
        GlobalConfig.getInstance().setPersonalText(mDataBinding.contentEdit.getText().toString());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivGlobalSettingBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.llGlobalSettingSelectPic) {
            // SelectPicActivity is started only from onGranted, so without the permission no
            // picker opens.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(("设置锁机图片，需申请文件存储权限获取手机中的照片文件，是否申请权限？"))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivityForResult(new Intent(mContext, SelectPicActivity.class), 100);
                        }
                    }).request();
        }
    }
}
