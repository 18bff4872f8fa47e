/*
 * Robolectric tests of the lock overlay. Each test registers a fresh LockFloatView with
 * LockService, starts a lock task, then runs the service the app started and waits until the
 * overlay is attached and shows a remaining time. They then drive its password boxes, picture list
 * and white list. State shared between steps and screens lives in SPUtils keys ("passwordName",
 * "selectPathName"), the LockController singleton and WhiteAppManager. After each test the task is
 * stopped, the service destroyed and the registration cleared.
 */
package flc.ast.view;

import static com.valtaza.playphone.lib.LockServiceTest.toast;
import static com.valtaza.playphone.lib.LockServiceTest.waitFor;
import static flc.ast.activity.LockExtrasTest.image;
import static flc.ast.activity.LockExtrasTest.install;
import static flc.ast.activity.LockExtrasTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.playphone.lib.LockController;
import com.valtaza.playphone.lib.LockService;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.db.LockTask;

import flc.ast.activity.GlobalSettingActivity;
import flc.ast.databinding.DialogPasswordBinding;
import flc.ast.databinding.FloatViewLockBinding;
import flc.ast.dialog.PasswordDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lei.bao.netcc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockFloatViewTest {
    final Application app = RuntimeEnvironment.getApplication();
    LockFloatView v;
    /**
     * b and boxes are set only by serve(), so tests use them only after it runs.
     */
    FloatViewLockBinding b;
    EditText[] boxes;
    ServiceController<LockService> service;

    @Before
    public void register() {
        // The view is registered before any task starts, so the service shows this instance.
        v = new LockFloatView();
        LockService.setCustomLockFloatView(v);
    }

    @After
    public void stop() {
        LockController.getInstance().stopTask();
        if (service != null) service.destroy();
        // The registration is static; clearing it keeps a later test from getting this view.
        LockService.setCustomLockFloatView(null);
    }

    // runs the service the app started, as the system would
    void serve() throws Exception {
        // Takes the intent the app sent with startTask or the password dialog; without a started
        // task there is no intent to build from. Arguments are flags 0 and startId 1.
        service = Robolectric.buildService(LockService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(this::shown);
        b = v.binding;
        boxes = new EditText[]{b.etPasswordOne, b.etPasswordTwo, b.etPasswordThree, b.etPasswordFour};
        // Waits for the countdown's first write, so tests can read the remaining time at once.
        waitFor(() -> b.tvRemainTime.length() > 0);
    }

    boolean shown() {
        // The overlay counts as shown only while its content view is attached to a parent.
        return v.mContentView != null && v.mContentView.getParent() != null;
    }

    /**
     * Puts one digit in each of four boxes and blanks the rest; "123" leaves the fourth box empty.
     * At least four boxes must be passed.
     */
    static void enter(String digits, EditText... boxes) {
        for (int i = 0; i < 4; i++) {
            boxes[i].setText(i < digits.length() ? digits.substring(i, i + 1) : "");
        }
    }

    void lock(long ms) {
        LockTask t = new LockTask();
        // Only the duration is set; the password comes from whatever is already stored.
        t.lockDuration = ms;
        LockService.startTask(app, t);
    }

    @Test
    public void overlayShowsLockAndUnlocksWithSupervisionPassword() throws Exception {
        GlobalSettingActivity s = Robolectric.buildActivity(GlobalSettingActivity.class).setup().get();
        s.mDataBinding.contentEdit.setText("专注学习");
        // Leaving the settings screen keeps the personal text, which the overlay shows below.
        s.mDataBinding.backImage.performClick();
        SPUtils.getInstance().put("selectPathName", image("a.png", true));
        PasswordDialog d = new PasswordDialog(Robolectric.buildActivity(Activity.class).setup().get());
        d.setStartDuration(30 * 60_000L);
        d.show();
        // Confirming "1234" twice through the dialog sets it as the password and starts the
        // 30-minute lock, as the 29:5x countdown and the later unlock show.
        for (int i = 0; i < 2; i++) {
            DialogPasswordBinding p = d.mDataBinding;
            enter("1234", p.passwordOneEdit, p.passwordTwoEdit, p.passwordThreeEdit, p.passwordFourEdit);
            p.confirmButton.performClick();
        }
        serve();
        // 30:00 minus the few seconds already passed gives 29:5x; under an hour the time is mm:ss.
        assertTrue(b.tvRemainTime.getText().toString().matches("29:5\\d"));
        assertTrue(b.tvTime.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), b.tvDate.getText().toString());
        assertEquals(new SimpleDateFormat("E", Locale.CHINA).format(new Date()), b.tvWeek.getText().toString());
        assertEquals("专注学习", b.tvPersonalText.getText().toString());
        waitFor(() -> b.ivLockImage.getDrawable() != null);
        // With an existing picture path stored, the overlay shows it instead of the default
        // drawable.
        assertNotEquals(R.drawable.aadefaule, shadowOf(b.ivLockImage.getDrawable()).getCreatedFromResId());
        // With a password set, close only opens the password panel.
        b.ivFloatClose.performClick();
        assertEquals(View.VISIBLE, b.llPassword.getVisibility());
        enter("4321", boxes);
        b.ivPasswordConfirm.performClick();
        // A wrong password shows the fail tip, clears the typed buffer and keeps the lock running.
        assertEquals(app.getString(R.string.password_fail), b.tvPasswordTip.getText().toString());
        assertEquals("", v.getInputPassword().toString());
        assertTrue(LockController.getInstance().running);
        enter("1234", boxes);
        b.ivPasswordConfirm.performClick();
        // The right password ends the task, and the overlay then detaches.
        assertNull(LockController.getInstance().currentTask);
        waitFor(() -> !shown());
    }

    @Test
    public void stripsPickPictureAndLaunchWhiteApp() throws Exception {
        install("com.t.white");
        WhiteAppManager wm = WhiteAppManager.getInstance();
        wm.addApp("com.t.white");
        String pic = image("b.png", true);
        image("gone.png", false);
        // Read permission lets the picture list load from storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        lock(2 * 3_600_000L);
        serve();
        // A two-hour lock shows hh:mm:ss, so seconds into it the time is 01:59:5x.
        assertTrue(b.tvRemainTime.getText().toString().matches("01:59:5\\d"));
        b.ivFloatWhiteList.performClick();
        assertEquals(View.VISIBLE, b.llWhiteList.getVisibility());
        b.ivFloatPic.performClick();
        waitFor(() -> b.llPicList.getVisibility() == View.VISIBLE);
        // Opening the picture panel hides the white-list panel, and the reverse holds below.
        assertEquals(View.GONE, b.llWhiteList.getVisibility());
        // Only the picture whose flag was true is listed.
        assertEquals(1, v.picAdapter.getData().size());
        tap(b.rvPicList, 0);
        // Tapping a picture stores its path as the lock image.
        assertEquals(pic, SPUtils.getInstance().getString("selectPathName", ""));
        b.ivFloatWhiteList.performClick();
        assertEquals(View.GONE, b.llPicList.getVisibility());
        // The tapped row is found by the package's index in the manager's list.
        tap(b.rvWhiteList, wm.getAppList().indexOf("com.t.white"));
        // Launching a white-listed app starts it and takes the overlay down.
        assertEquals("com.t.white", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        waitFor(() -> !shown());
        // The manager keeps its list beyond this test, so the package is removed again.
        wm.removeApp("com.t.white");
    }

    @Test
    public void overlayEntryRules() throws Exception {
        SPUtils.getInstance().put("passwordName", "1234");
        SPUtils.getInstance().put("selectPathName", image("gone.png", false));
        lock(60_000L);
        serve();
        // A stored path to a picture made with a false flag falls back to the default drawable.
        assertEquals(R.drawable.aadefaule, shadowOf(b.ivLockImage.getDrawable()).getCreatedFromResId());
        b.ivFloatClose.performClick();
        enter("123", boxes);
        // Each digit moves focus on, so after three digits the fourth box has it.
        assertTrue(b.etPasswordFour.isFocused());
        b.etPasswordFour.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // Delete in the empty fourth box moves focus back and drops the third digit, leaving "12".
        assertTrue(b.etPasswordThree.isFocused());
        b.ivPasswordConfirm.performClick();
        // Confirming fewer than four digits only shows the input tip.
        assertEquals(app.getString(R.string.input_password_tips), toast());
        assertEquals("12", v.getInputPassword().toString());
        // This button hides the panel and clears the input, and the lock keeps running.
        b.tvPasswordConfirm.performClick();
        assertEquals(View.GONE, b.llPassword.getVisibility());
        assertEquals("", v.getInputPassword().toString());
        assertTrue(LockController.getInstance().running);
        // without a password (a one-key lock) the close button unlocks at once
        SPUtils.getInstance().put("passwordName", "");
        // The stored password is read on each click, so emptying it now takes effect.
        b.ivFloatClose.performClick();
        assertNull(LockController.getInstance().currentTask);
    }
}
