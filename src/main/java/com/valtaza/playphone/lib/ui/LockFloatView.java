/*
 * The concrete lock overlay inflates the lock screen with five bottom buttons, shows the current
 * theme with a clock and a countdown, loops background music from assets, and opens one option
 * panel at a time for music, theme, allowed apps, screen mode or giving up. The panel container's
 * tag holds the button whose panel is open, and the theme container's tag holds the applied theme
 * index, which lets togglePanel and applyTheme decide whether to replace views. show() restores
 * the theme and music from GlobalConfig and, when phone-raise alerts are enabled, registers a
 * lay-flat listener. hide() stops both sounds, unregisters that listener, and resets the session
 * fields only once LockController is no longer running.
 */
package com.valtaza.playphone.lib.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.playphone.lib.GlobalConfig;
import com.valtaza.playphone.lib.LockController;
import com.valtaza.playphone.lib.LockSensorManager;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.data.BgmBean;
import com.valtaza.playphone.lib.data.DataProvider;
import com.valtaza.playphone.lib.data.ThemeBean;
import com.valtaza.playphone.lib.databinding.LayoutPpLockFloatBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lei.bao.netcc.R;

import stark.common.basic.utils.TimeUtil;

public class LockFloatView extends BaseLockFloatView {

    /**
     * Set by createContentView; updateTime checks it for null, while the other methods assume it
     * is already set.
     */
    public LayoutPpLockFloatBinding binding;

    /**
     * These hold the track and theme chosen for the current lock session. show() fills them from
     * GlobalConfig when they are null, and hide() clears them after the lock stops.
     */
    public BgmBean bgm;
    public ThemeBean theme;

    /**
     * This looping music player is replaced on every playBgm call and released by stopBgm.
     */
    public MediaPlayer bgmPlayer;
    /**
     * This one-shot player for the ding is created by the posted runnable and released by
     * stopEffect.
     */
    public MediaPlayer effectPlayer;
    // The ding posted by the phone-raise alert; hide() cancels it.
    private Runnable pendingDing;

    // 1 和 2 分别为两种常亮相关的窗口标志，3 为不设置
    public int screenMode = 3;

    /**
     * While persistent is set, lay-flat events do not set muted. Once muted, raise events return
     * before posting the ding, but lay-flat events still post it.
     */
    public boolean persistent = false;
    public boolean muted = false;

    @Override
    public void updateTime(long ms) {
        // Returns early when createContentView has not built the binding yet.
        if (binding == null) {
            return;
        }

        {
            // These views are looked up in themeContainer on every call because applyTheme
            // replaces the inflated theme layout.
            TextView tv = binding.themeContainer.findViewById(R.id.tvYmd);
            tv.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"));
        }

        {
            TextView tv = binding.themeContainer.findViewById(R.id.tvWeek);
            long now = System.currentTimeMillis();
            Date date = new Date(now);
            // Locale.CHINA makes the "E" pattern give the weekday name in Chinese form.
            SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.CHINA);
            tv.setText(sdf.format(date));
        }

        {
            TextView tv = binding.themeContainer.findViewById(R.id.tvHms);
            tv.setText(TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm:ss"));
        }

        {
            TextView tv = binding.themeContainer.findViewById(R.id.tvCountDown);
            String hms = TimeUtil.getHHmmss(ms);
            // Under one hour the hours field is dropped: 125000 ms is below HOUR_IN_MILLIS
            // (3600000), so getMmss formats it, while 3600000 ms and above keep getHHmmss.
            if (ms < DateUtils.HOUR_IN_MILLIS) {
                hms = TimeUtil.getMmss(ms);
            }
            tv.setText(hms);
        }
    }

    /**
     * Inflates the panel for the given bottom button into panelContainer and wires up its
     * controls. A view that is none of the five buttons leaves res at 0 and adds nothing.
     * togglePanel empties the container before each call, so only one panel is shown at a time.
     */
    public final void showPanel(View targetView) {
        int res = 0;
        if (targetView == binding.bottomBtns.ivMusic) {
            res = R.layout.layout_pp_lock_music;
        } else if (targetView == binding.bottomBtns.ivTheme) {
            res = R.layout.layout_pp_lock_theme;
        } else if (targetView == binding.bottomBtns.ivWhiteName) {
            res = R.layout.layout_pp_lock_white_name;
        } else if (targetView == binding.bottomBtns.ivScreen) {
            res = R.layout.layout_pp_lock_screen;
        } else if (targetView == binding.bottomBtns.ivOff) {
            res = R.layout.layout_pp_lock_off;
        }
        if (res == 0) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(res, null);
        binding.panelContainer.addView(view);

        if (targetView == binding.bottomBtns.ivMusic) {
            {
                RecyclerView rv = view.findViewById(R.id.rvMusic);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                rv.setLayoutManager(layoutManager);

                BgmAdapter adapter = new BgmAdapter();
                adapter.setOnItemClickListener(new BgmItemClickListener(this, adapter));

                List<BgmBean> bgmBeans = DataProvider.getBgmList();
                // indexOf returns -1 when the current bgm is not in the list, which leaves every
                // row unselected.
                int pos = bgmBeans.indexOf(this.bgm);
                adapter.setNewInstance(bgmBeans);
                // A new adapter starts at -1, so the list is refreshed only when a matching track
                // was found.
                if (adapter.selectedPosition != pos) {
                    adapter.selectedPosition = pos;
                    adapter.notifyDataSetChanged();
                }

                rv.setAdapter(adapter);
            }
        } else if (targetView == binding.bottomBtns.ivTheme) {
            {
                RecyclerView rv = view.findViewById(R.id.rvTheme);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rv.setLayoutManager(layoutManager);

                ThemeAdapter adapter = new ThemeAdapter();
                adapter.setOnItemClickListener(new ThemeItemClickListener(this, adapter));
                adapter.setNewInstance(DataProvider.getThemeList());

                rv.setAdapter(adapter);
            }
        } else if (targetView == binding.bottomBtns.ivWhiteName) {
            {
                RecyclerView rv = view.findViewById(R.id.rvApp);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rv.setLayoutManager(layoutManager);

                WhiteNameAdapter adapter = new WhiteNameAdapter();
                adapter.setOnItemClickListener(new WhiteNameItemClickListener(this, adapter));
                // Items are package names of allowed apps; tapping one launches that app and hides
                // the overlay.
                adapter.setNewInstance(WhiteAppManager.getInstance().getAppList());

                rv.setAdapter(adapter);
            }
        } else if (targetView == binding.bottomBtns.ivScreen) {
            RadioButton rbKeep = view.findViewById(R.id.rbKeepScreenOn);
            RadioButton rbDark = view.findViewById(R.id.rbAllowDark);
            RadioButton rbNo = view.findViewById(R.id.rbNoAlwaysOn);

            // screenMode 1 and 2 are stored by clicks on rbKeep and rbDark; any other value
            // preselects rbNo.
            if (screenMode == 1) {
                rbKeep.setSelected(true);
                rbDark.setSelected(false);
                rbNo.setSelected(false);
            } else if (screenMode == 2) {
                rbKeep.setSelected(false);
                rbDark.setSelected(true);
                rbNo.setSelected(false);
            } else {
                rbKeep.setSelected(false);
                rbDark.setSelected(false);
                rbNo.setSelected(true);
            }

            // Each listener is given the two other buttons to deselect, and its mode argument 0, 1
            // or 2 is stored by ScreenModeListener as screenMode 1, 2 or 3.
            rbKeep.setOnClickListener(new ScreenModeListener(this, rbDark, rbNo, 0));
            rbDark.setOnClickListener(new ScreenModeListener(this, rbKeep, rbNo, 1));
            rbNo.setOnClickListener(new ScreenModeListener(this, rbKeep, rbDark, 2));
        } else if (targetView == binding.bottomBtns.ivOff) {
            View tvGiveUp = view.findViewById(R.id.tvGiveUp);
            // The give-up option stops the lock task through LockController.
            tvGiveUp.setOnClickListener(DialogActionListener.UNLOCK);

            View tvPersist = view.findViewById(R.id.tvPersist);
            tvPersist.setOnClickListener(new BottomButtonListener(this, 9));
        }
    }

    /**
     * Clearing the tag along with the views keeps togglePanel in step, so the next button tap
     * opens a panel instead of treating it as a second tap that closes one.
     */
    public final void hidePanel() {
        binding.panelContainer.setTag(null);
        binding.panelContainer.removeAllViews();
    }

    @NonNull
    @Override
    public View createContentView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        binding = LayoutPpLockFloatBinding.inflate(layoutInflater, null, false);

        // A tap on the panel background (kind 0) closes the open panel.
        binding.panelContainer.setOnClickListener(new BottomButtonListener(this, 0));

        // Kinds 4 to 8 route each bottom button to togglePanel.
        binding.bottomBtns.ivMusic.setOnClickListener(new BottomButtonListener(this, 4));
        binding.bottomBtns.ivTheme.setOnClickListener(new BottomButtonListener(this, 5));
        binding.bottomBtns.ivWhiteName.setOnClickListener(new BottomButtonListener(this, 6));
        binding.bottomBtns.ivScreen.setOnClickListener(new BottomButtonListener(this, 7));
        binding.bottomBtns.ivOff.setOnClickListener(new BottomButtonListener(this, 8));

        return binding.getRoot();
    }

    public final void togglePanel(View targetView) {
        // Example: tapping music sets the tag to ivMusic and opens its panel; tapping theme next
        // switches the tag to ivTheme and swaps the panel; tapping theme again closes it and
        // clears the tag.
        Object tagObj = binding.panelContainer.getTag();
        if (tagObj == null) {
            binding.panelContainer.setTag(targetView);
            showPanel(targetView);
        } else if (tagObj == targetView) {
            // 再次点击同一按钮时收起面板
            hidePanel();
        } else {
            binding.panelContainer.setTag(targetView);
            binding.panelContainer.removeAllViews();
            showPanel(targetView);
        }
    }

    public final void applyTheme(int position) {
        // Skips re-inflating when the same index is already applied, so reshowing with an
        // unchanged theme keeps the existing theme views.
        Object tag = binding.themeContainer.getTag();
        if (tag instanceof Integer && (Integer)tag == position) {
            return;
        }

        binding.themeContainer.removeAllViews();
        binding.themeContainer.setTag(position);

        // An index outside 0 to 8 keeps the first layout and the light icons.
        int res = R.layout.layout_pp_lock_theme_01;
        // 浅色背景的主题使用黑色图标
        boolean blackIcon = false;
        switch (position) {
            case 0:
                res = R.layout.layout_pp_lock_theme_01;
                break;
            case 1:
                res = R.layout.layout_pp_lock_theme_02;
                break;
            case 2:
                res = R.layout.layout_pp_lock_theme_03;
                break;
            case 3:
                res = R.layout.layout_pp_lock_theme_04;
                break;
            case 4:
                res = R.layout.layout_pp_lock_theme_05;
                break;
            case 5:
                res = R.layout.layout_pp_lock_theme_06;
                break;
            case 6:
                res = R.layout.layout_pp_lock_theme_07;
                break;
            case 7:
                res = R.layout.layout_pp_lock_theme_08;
                blackIcon = true;
                break;
            case 8:
                res = R.layout.layout_pp_lock_theme_09;
                blackIcon = true;
                break;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(res, null);
        binding.themeContainer.addView(view);
        {
            TextView tvPersonalText = view.findViewById(R.id.tvPersonalText);
            // findViewById returns null for theme layouts without this view, hence the check.
            if (tvPersonalText != null) {
                tvPersonalText.setText(GlobalConfig.getInstance().getPersonalText());
            }
        }
        // Applying a theme also closes the theme panel the user tapped in.
        hidePanel();
        binding.bottomBtns.ivMusic.setImageResource(blackIcon ? R.drawable.ic_pp_lock_music_black : R.drawable.ic_pp_lock_music);
        binding.bottomBtns.ivTheme.setImageResource(blackIcon ? R.drawable.ic_pp_lock_theme_black : R.drawable.ic_pp_lock_theme);
        binding.bottomBtns.ivWhiteName.setImageResource(blackIcon ? R.drawable.ic_pp_lock_whitename_black : R.drawable.ic_pp_lock_whitename);
        binding.bottomBtns.ivScreen.setImageResource(blackIcon ? R.drawable.ic_pp_lock_screen_black : R.drawable.ic_pp_lock_screen);
        binding.bottomBtns.ivOff.setImageResource(blackIcon ? R.drawable.ic_pp_lock_off_black : R.drawable.ic_pp_lock_off);
    }

    /**
     * Stores the track and then replaces any running player. A track with an empty path stops the
     * music without starting new playback. Playback starts in onPrepared, after the asynchronous
     * prepare finishes.
     */
    public final void playBgm(BgmBean bgmBean) {
        this.bgm = bgmBean;
        final String path = bgm.bgmPath;

        stopBgm();

        if (TextUtils.isEmpty(path)) {
            return;
        }

        try {
            bgmPlayer = new MediaPlayer();
            bgmPlayer.setLooping(true);
            bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // The path names an asset; if opening or preparing it throws, the error is only logged
            // and bgmPlayer stays assigned but never starts.
            AssetFileDescriptor assetFileDescriptor = mContext.getAssets().openFd(path);
            bgmPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            // The descriptor can be closed as soon as setDataSource returns, before prepareAsync
            // runs.
            assetFileDescriptor.close();
            bgmPlayer.prepareAsync();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void stopEffect() {
        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.release();
            effectPlayer = null;
        }
    }

    public final void stopBgm() {
        if (bgmPlayer != null) {
            // stop() can throw in some player states, so the exception is caught and the reference
            // is still dropped afterwards.
            try {
                bgmPlayer.stop();
                bgmPlayer.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            bgmPlayer = null;
        }
    }

    @Override
    public void hide() {
        // The pending ding is cancelled first so it cannot create a new effectPlayer after
        // stopEffect runs below.
        mContentView.removeCallbacks(pendingDing);
        super.hide();

        stopBgm();
        stopEffect();

        // A hide while LockController is still running keeps the session's track, theme and flags,
        // so the next show() restores the same choices.
        if (!LockController.getInstance().running) {
            bgm = null;
            theme = null;

            muted = false;
            persistent = false;
        }

        hidePanel();

        // Sensor listening stops while the overlay is hidden; show() registers it again when the
        // alert setting is on.
        LockSensorManager.getInstance().unregister();
        LockSensorManager.getInstance().setListener(null);
    }

    @Override
    public void show() {
        super.show();

        // The theme falls back to GlobalConfig, and the theme index falls back to 0 when none is
        // set.
        if (theme == null) {
            theme = GlobalConfig.getInstance().getThemeBean();
        }
        applyTheme(theme != null ? theme.themeId : 0);

        if (bgm == null) {
            bgm = GlobalConfig.getInstance().getBgmBean();
        }
        if (bgm != null) {
            playBgm(bgm);
        }

        if (GlobalConfig.getInstance().isPhoneRaiseAlert()) {
            LockSensorManager.getInstance().setListener(new LockSensorManager.LayFlatListener() {

                // The ding is delayed by 500 ms, and mIsInPlaying blocks new dings until 200 ms
                // after one has played.
                private static final int PLAY_DELAY = 500;
                private boolean mIsInPlaying;

                @Override
                public void onPhoneLayFlat(boolean isLayFlat) {
                    // A ding that is still sounding is stopped on every posture change.
                    stopEffect();
                    if (isLayFlat && !persistent) {
                        muted = true;
                    }
                    if (muted && !isLayFlat) {
                        return;
                    }
                    // A ding requires a chosen track; events that arrive while one is pending or
                    // has just played are dropped.
                    if (bgm == null || mIsInPlaying) {
                        return;
                    }
                    mIsInPlaying = true;
                    // The runnable is kept in pendingDing so that hide() can cancel it.
                    mContentView.postDelayed(pendingDing = () -> {
                        effectPlayer = MediaPlayer.create(mContext, R.raw.ding);
                        effectPlayer.start();
                        // Laying the phone flat stops the music; raising it restarts the track
                        // from the beginning through playBgm.
                        if (isLayFlat) {
                            stopBgm();
                        } else {
                            playBgm(bgm);
                        }
                        mContentView.postDelayed(() -> mIsInPlaying = false, 200);
                    }, PLAY_DELAY);
                }
            });
            LockSensorManager.getInstance().register();
        }
    }
}
