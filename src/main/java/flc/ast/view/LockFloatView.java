/*
 * Lock-screen overlay shown while a lock task runs, with the clock, date, weekday, remaining time,
 * a background picture, a row of whitelisted apps and a four-box password entry. Clicks toggle the
 * whitelist and picture panels, which are never open together, and decide whether the lock may
 * end. The lock ends through LockController's stopTask, either directly when no password is stored
 * under "passwordName" or after the typed digits match it. PicClickListener saves picture choices
 * under "selectPathName", and show reloads them.
 */
package flc.ast.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaQueryUtil;
import com.valtaza.playphone.lib.GlobalConfig;
import com.valtaza.playphone.lib.LockController;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.ui.BaseLockFloatView;
import com.valtaza.playphone.lib.ui.WhiteNameAdapter;

import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.FloatViewLockBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lei.bao.netcc.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class LockFloatView extends BaseLockFloatView implements View.OnClickListener {
    /**
     * Created in createContentView; every other method reads it, so none of them may run before
     * the content view exists.
     */
    public FloatViewLockBinding binding;
    /**
     * Filled only after storage permission is granted; PicClickListener reads it to get the tapped
     * picture's path.
     */
    public PicAdapter picAdapter;
    /**
     * These flags track whether llWhiteList and llPicList are showing and whether pictures have
     * been queried; each handler that opens one panel hides the other and resets that panel's
     * flag.
     */
    public boolean whiteListVisible, picListVisible, picLoaded;

    /**
     * Makes delete on an empty box step back: with box four focused and empty, a delete press
     * moves focus to box three and clears it. Returning false lets the normal delete still act on
     * boxes that hold text, and box one has no earlier box to step to.
     */
    public View.OnKeyListener deleteKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (binding.etPasswordFour.isFocused() && binding.etPasswordFour.getText().length() == 0) {
                    binding.etPasswordThree.requestFocus();
                    binding.etPasswordThree.setText("");
                } else if (binding.etPasswordThree.isFocused() && binding.etPasswordThree.getText().length() == 0) {
                    binding.etPasswordTwo.requestFocus();
                    binding.etPasswordTwo.setText("");
                } else if (binding.etPasswordTwo.isFocused() && binding.etPasswordTwo.getText().length() == 0) {
                    binding.etPasswordOne.requestFocus();
                    binding.etPasswordOne.setText("");
                }
            }
            return false;
        }
    };

    @Override
    public void updateTime(long ms) {
        binding.tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm:ss"));
        binding.tvDate.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"));
        SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.CHINA);
        binding.tvWeek.setText(sdf.format(new Date(System.currentTimeMillis())));
        String hms = TimeUtil.getHHmmss(ms);
        if (ms < DateUtils.HOUR_IN_MILLIS) {
            hms = TimeUtil.getMmss(ms);
        }
        binding.tvRemainTime.setText(hms);
    }

    /**
     * Joins boxes one to four in order; an empty box adds nothing, so a result shorter than four
     * means some box is blank.
     */
    public final StringBuilder getInputPassword() {
        return new StringBuilder()
            .append(binding.etPasswordOne.getText().toString())
            .append(binding.etPasswordTwo.getText().toString())
            .append(binding.etPasswordThree.getText().toString())
            .append(binding.etPasswordFour.getText().toString());
    }

    /**
     * Clears from the last box back to the first, so focus ends on box one, where the next entry
     * starts.
     */
    public final void clearPasswordInput() {
        binding.etPasswordFour.requestFocus();
        binding.etPasswordFour.setText("");
        binding.etPasswordThree.requestFocus();
        binding.etPasswordThree.setText("");
        binding.etPasswordTwo.requestFocus();
        binding.etPasswordTwo.setText("");
        binding.etPasswordOne.requestFocus();
        binding.etPasswordOne.setText("");
    }

    @NonNull
    @Override
    public View createContentView() {
        // The flags are reset here, so each new content view starts with both panels hidden and no
        // pictures loaded.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.float_view_lock, null, false);
        whiteListVisible = false;
        picListVisible = false;
        picLoaded = false;
        binding.ivFloatPic.setOnClickListener(this);
        binding.ivFloatWhiteList.setOnClickListener(this);
        binding.ivFloatClose.setOnClickListener(this);
        binding.ivPasswordConfirm.setOnClickListener(this);
        binding.tvPasswordConfirm.setOnClickListener(this);

        //白名单
        binding.rvWhiteList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        WhiteNameAdapter whiteNameAdapter = new WhiteNameAdapter();
        whiteNameAdapter.setOnItemClickListener(new WhiteNameClickListener(this, whiteNameAdapter));
        whiteNameAdapter.setNewInstance(WhiteAppManager.getInstance().getAppList());
        binding.rvWhiteList.setAdapter(whiteNameAdapter);
        //设置锁机图片选择
        binding.rvPicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new PicAdapter();
        binding.rvPicList.setAdapter(picAdapter);
        // The picture list stays empty until ivFloatPic is tapped and permission is granted.
        picAdapter.setOnItemClickListener(new PicClickListener(this));

        //密码
        binding.etPasswordOne.addTextChangedListener(new FirstPasswordWatcher(this));
        binding.etPasswordTwo.addTextChangedListener(new SecondPasswordWatcher(this));
        binding.etPasswordThree.addTextChangedListener(new ThirdPasswordWatcher(this));
        binding.etPasswordOne.setOnKeyListener(deleteKeyListener);
        binding.etPasswordTwo.setOnKeyListener(deleteKeyListener);
        binding.etPasswordThree.setOnKeyListener(deleteKeyListener);
        binding.etPasswordFour.setOnKeyListener(deleteKeyListener);
        binding.etPasswordOne.setFocusable(true);
        binding.etPasswordOne.setFocusableInTouchMode(true);
        binding.etPasswordOne.requestFocus();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With a stored password, the close button only reveals the password panel and
            // returns, leaving the lock running; with none, it hides both panels and stops the
            // lock task at once.
            case R.id.ivFloatClose:
                //呼出密码布局
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("passwordName", ""))) {
                    binding.llPassword.setVisibility(View.VISIBLE);
                    return;
                }
                if (picListVisible) {
                    binding.llPicList.setVisibility(View.GONE);
                    picListVisible = false;
                }
                if (whiteListVisible) {
                    binding.llWhiteList.setVisibility(View.GONE);
                    whiteListVisible = false;
                    binding.ivFloatWhiteList.setSelected(false);
                }
                LockController.getInstance().stopTask();
                break;
            case R.id.ivFloatWhiteList:
                // Toggles the whitelist panel and its selected state, and closes the picture panel
                // if it is open.
                whiteListVisible = !whiteListVisible;
                binding.ivFloatWhiteList.setSelected(whiteListVisible);
                binding.llWhiteList.setVisibility(whiteListVisible ? View.VISIBLE : View.GONE);
                if (picListVisible) {
                    binding.llPicList.setVisibility(View.GONE);
                    picListVisible = false;
                }
                break;
            case R.id.ivFloatPic:
                // The first tap asks for storage access and queries pictures. If permission is
                // refused, picLoaded stays false and the next tap asks again; once loaded, taps
                // only toggle the panel.
                if (!picLoaded) {
                    // 文件存储权限
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("设置锁机图片，需申请文件存储权限获取手机中的照片文件，是否申请权限？")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
                                    @Override
                                    public void doBackground(@NonNull ObservableEmitter<List<SelectMediaEntity>> emitter) {
                                        List<SelectMediaEntity> pics = MediaQueryUtil.queryMedia(mContext, 1);
                                        // Drops entries whose file is missing, stepping i back
                                        // after each remove because the next entry shifts into
                                        // index i. For A, missing B, C: B is removed at i=1, i
                                        // drops to 0, and the loop then checks C at index 1.
                                        for (int i = 0; i < pics.size(); i++) {
                                            if (!FileUtils.isFileExists(pics.get(i).getPath())) {
                                                pics.remove(i);
                                                i--;
                                            }
                                        }
                                        emitter.onNext(pics);
                                    }

                                    @Override
                                    public void accept(List<SelectMediaEntity> pics) {
                                        // A finished load also opens the picture panel and closes
                                        // the whitelist, just as the toggle branch below does.
                                        picAdapter.setList(pics);
                                        picLoaded = true;
                                        picListVisible = true;
                                        binding.llPicList.setVisibility(View.VISIBLE);
                                        if (whiteListVisible) {
                                            binding.llWhiteList.setVisibility(View.GONE);
                                            whiteListVisible = false;
                                            binding.ivFloatWhiteList.setSelected(false);
                                        }
                                    }
                                });
                            }
                        }).request();
                } else {
                    picListVisible = !picListVisible;
                    binding.llPicList.setVisibility(picListVisible ? View.VISIBLE : View.GONE);
                    if (whiteListVisible) {
                        binding.llWhiteList.setVisibility(View.GONE);
                        whiteListVisible = false;
                        binding.ivFloatWhiteList.setSelected(false);
                    }
                }
                break;

            // Closes the password panel without checking anything, clearing the boxes and the
            // error tip.
            case R.id.tvPasswordConfirm:
                clearPasswordInput();
                binding.tvPasswordTip.setVisibility(View.INVISIBLE);
                binding.llPassword.setVisibility(View.GONE);
                break;
            case R.id.ivPasswordConfirm:
                // Fewer than four characters in total only shows a toast and leaves the boxes as
                // typed.
                if (getInputPassword().toString().length() < 4) {
                    ToastUtils.showShort(R.string.input_password_tips);
                    return;
                } else {
                    // A match does everything the password-free close path does (boxes cleared,
                    // panels hidden), then stopTask ends the lock.
                    if (getInputPassword().toString().equals(SPUtils.getInstance().getString("passwordName", ""))) {
                        clearPasswordInput();
                        binding.tvPasswordTip.setVisibility(View.INVISIBLE);
                        binding.llPassword.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.input_password_success);
                        if (picListVisible) {
                            binding.llPicList.setVisibility(View.GONE);
                            picListVisible = false;
                        }
                        if (whiteListVisible) {
                            binding.llWhiteList.setVisibility(View.GONE);
                            whiteListVisible = false;
                            binding.ivFloatWhiteList.setSelected(false);
                        }
                        LockController.getInstance().stopTask();
                    } else {
                        // A wrong code shows the tip and empties the boxes, which returns focus to
                        // box one.
                        binding.tvPasswordTip.setText(R.string.password_fail);
                        binding.tvPasswordTip.setVisibility(View.VISIBLE);
                        clearPasswordInput();
                    }
                }
                break;
        }
    }

    @Override
    public void show() {
        // Runs on every show, so the personal text and lock image follow current settings; a saved
        // path whose file no longer exists falls back to the default drawable.
        super.show();
        binding.tvPersonalText.setText(GlobalConfig.getInstance().getPersonalText());
        //加载保存的锁机图片
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("selectPathName", "")) && FileUtils.isFileExists(SPUtils.getInstance().getString("selectPathName", ""))) {
            Glide.with(mContext).load(SPUtils.getInstance().getString("selectPathName", "")).into(binding.ivLockImage);
        } else {
            binding.ivLockImage.setImageResource(R.drawable.aadefaule);
        }
    }
}
