/*
 * Robolectric tests for the white list, global settings, weekly report, help and permission
 * screens, driven by taps and checked through their data bindings, toasts and stores. The static
 * helpers set up the fake system around them: install adds a launchable app to the shadow package
 * manager, image puts a picture into the shadow media store, tap runs pending looper work and
 * clicks a list row, and drawn captures the text a chart draws. State outlives a single screen
 * through the WhiteAppManager and GlobalConfig singletons, SPUtils and the lock database, so
 * several tests build a second screen to check that a change was stored.
 */
package flc.ast.activity;

import static com.valtaza.playphone.lib.LockServiceTest.toast;
import static com.valtaza.playphone.lib.LockServiceTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.valtaza.playphone.lib.GlobalConfig;
import com.valtaza.playphone.lib.WhiteAppManager;
import com.valtaza.playphone.lib.db.LockDatabaseHolder;
import com.valtaza.playphone.lib.db.LockRecDbHelper;
import com.valtaza.playphone.lib.db.LockRecord;

import flc.ast.adapter.AllApplyAdapter;
import flc.ast.adapter.WhiteListAdapter;
import flc.ast.databinding.ActivityPermissionBinding;
import flc.ast.databinding.ActivityWeeklyDataReportBinding;
import flc.ast.databinding.ActivityWhiteListBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lei.bao.netcc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class LockExtrasTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers an activity named pkg + ".A" with a MAIN/LAUNCHER filter, which is what lists the
     * package among launchable apps; the activity itself is added only if absent.
     */
    public static void install(String pkg) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName c = new ComponentName(pkg, pkg + ".A");
        pm.addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(c, f);
    }

    // a picture in the media store, its file written only if write is set
    public static String image(String name, boolean write) throws Exception {
        ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaColumns.DISPLAY_NAME, name);
        v.put(MediaColumns.MIME_TYPE, "image/png");
        // Inserting the row makes the shadow media store assign a file path in the DATA column,
        // which is read back here; without write, the row points at a file that was never written.
        Cursor c = r.query(r.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v), new String[]{MediaColumns.DATA}, null, null, null);
        c.moveToFirst();
        File f = new File(c.getString(0));
        c.close();
        if (write) {
            f.getParentFile().mkdirs();
            try (OutputStream o = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        return f.getPath();
    }

    public static void tap(RecyclerView rv, int position) {
        // Runs main-looper work due within 50 ms first, so the adapter's rows are laid out;
        // findViewHolderForAdapterPosition returns null for a row that is not, and the click would
        // then throw.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String drawn(View chart) {
        StringBuilder sb = new StringBuilder();
        // The Canvas subclass records each drawText call as its text plus a space, giving all
        // chart labels in drawing order as one string; the view needs a non-zero size, since
        // createBitmap rejects a zero width or height.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                sb.append(text).append(' ');
            }
        });
        return sb.toString();
    }

    @Test
    public void whiteListAddsAndRemovesApps() throws Exception {
        install("com.t.one");
        WhiteAppManager wm = WhiteAppManager.getInstance();
        // Starts from an empty white list, since the manager is a singleton and may still hold
        // apps from earlier tests.
        wm.getAppList().clear();
        ActivityController<WhiteListActivity> c = Robolectric.buildActivity(WhiteListActivity.class).setup();
        ActivityWhiteListBinding b = c.get().mDataBinding;
        AllApplyAdapter all = (AllApplyAdapter) b.allApplyRecycler.getAdapter();
        // The app list fills asynchronously; two entries are expected, com.t.one and one more, and
        // their order is not fixed, hence the index lookup below.
        waitFor(() -> all.getData().size() == 2);
        int i = all.getData().get(0).packageName.equals("com.t.one") ? 0 : 1;
        tap(b.allApplyRecycler, i);
        assertTrue(wm.isWhiteApp("com.t.one"));
        assertEquals(View.VISIBLE, b.whiteListContainer.getVisibility());
        // Tapping an app that is already white-listed is expected to give the exit tip toast and
        // leave the list at one entry.
        tap(b.allApplyRecycler, i);
        assertEquals(app.getString(R.string.white_list_exit_tips), toast());
        assertEquals(1, ((WhiteListAdapter) b.whiteListRecycler.getAdapter()).getData().size());
        // A second screen built from scratch must show the app, proving the white list was stored
        // and not only held by the first screen's adapter.
        ActivityWhiteListBinding b2 = Robolectric.buildActivity(WhiteListActivity.class).setup().get().mDataBinding;
        assertEquals(List.of("com.t.one"), ((WhiteListAdapter) b2.whiteListRecycler.getAdapter()).getData());
        // Tapping the row in the white list removes the app, and with the list empty its container
        // is hidden.
        tap(b.whiteListRecycler, 0);
        assertFalse(wm.isWhiteApp("com.t.one"));
        assertEquals(View.GONE, b.whiteListContainer.getVisibility());
        // Leaving through the back button is expected to finish with RESULT_OK.
        b.backButton.performClick();
        assertTrue(c.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
    }

    @Test
    public void settingsSaveTextAndPicture() throws Exception {
        String pic = image("a.png", true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        GlobalSettingActivity a = Robolectric.buildActivity(GlobalSettingActivity.class).setup().get();
        assertEquals(R.drawable.aadefaule, shadowOf(a.mDataBinding.pictureImage.getDrawable()).getCreatedFromResId());
        a.mDataBinding.contentEdit.setText("好好学习");
        a.mDataBinding.selectPictureLayout.performClick();
        // Robolectric only records the start request, so the picker is built by hand from that
        // intent and its result is handed back with receiveResult.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        SelectPicActivity s = Robolectric.buildActivity(SelectPicActivity.class, req.intent).setup().get();
        tap(s.mDataBinding.rvSelectPic, 0);
        assertTrue(s.isFinishing());
        shadowOf(a).receiveResult(req.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        // Closing the screen is what stores the text in GlobalConfig and the picture path under
        // selectPathName.
        a.mDataBinding.backImage.performClick();
        assertTrue(a.isFinishing());
        assertEquals("好好学习", GlobalConfig.getInstance().getPersonalText());
        assertEquals(pic, SPUtils.getInstance().getString("selectPathName", ""));
        GlobalSettingActivity a2 = Robolectric.buildActivity(GlobalSettingActivity.class).setup().get();
        // The saved picture loads asynchronously, so the check waits for a drawable and then
        // requires it not to be the default one.
        waitFor(() -> a2.mDataBinding.pictureImage.getDrawable() != null);
        assertNotEquals(R.drawable.aadefaule, shadowOf(a2.mDataBinding.pictureImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void settingsCapText() {
        GlobalSettingActivity a = Robolectric.buildActivity(GlobalSettingActivity.class).setup().get();
        EditText e = a.mDataBinding.contentEdit;
        e.setText("12345678");
        // With the caret after eight characters, appending a ninth is expected to be refused with
        // a toast, leaving the text at eight.
        e.setSelection(8);
        e.getText().append("9");
        assertEquals("12345678", e.getText().toString());
        assertEquals(app.getString(R.string.max_text_tips3), toast());
    }

    @Test
    public void weeklyReportChartsTheLastEightDays() {
        // Clears the cached database holder, so it is opened again for this test.
        LockDatabaseHolder.instance = null;
        Calendar cal = Calendar.getInstance();
        // Noon keeps each record on the intended calendar day after whole days are subtracted.
        cal.set(Calendar.HOUR_OF_DAY, 12);
        // {days ago, ms}: today's 90 min + 29:59.999 show as 119
        for (long[] r : new long[][]{{0, 5_400_000}, {0, 1_799_999}, {3, 300_000}}) {
            LockRecord rec = new LockRecord();
            rec.lockTime = cal.getTimeInMillis() - r[0] * 86_400_000L;
            rec.lockDuration = r[1];
            LockRecDbHelper.insert(rec);
        }
        String counts = "", minutes = "";
        // Seven days back plus eight iterations covers the seven previous days and today, so i = 7
        // is today and i = 4 is three days ago, where the 300,000 ms record counts as one lock of
        // 5 minutes.
        cal.add(Calendar.DAY_OF_MONTH, -7);
        for (int i = 0; i < 8; i++, cal.add(Calendar.DAY_OF_MONTH, 1)) {
            // Each day is expected to draw its value and then its MM.dd label, both followed by
            // the space drawn adds, e.g. "2 " then the date for today in the count chart.
            String day = " " + new SimpleDateFormat("MM.dd").format(cal.getTime()) + " ";
            counts += (i == 7 ? 2 : i == 4 ? 1 : 0) + day;
            minutes += (i == 7 ? 119 : i == 4 ? 5 : 0) + day;
        }
        ActivityWeeklyDataReportBinding b = Robolectric.buildActivity(WeeklyDataReportActivity.class).setup().get().mDataBinding;
        assertEquals(counts, drawn(b.barChartFirst));
        assertEquals(minutes, drawn(b.barChartSecond));
    }

    @Test
    public void helpCloses() {
        LockingHelpActivity a = Robolectric.buildActivity(LockingHelpActivity.class).setup().get();
        a.mDataBinding.backImage.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void permissionScreenShowsAndAsksForEach() {
        ShadowAppOpsManager ops = shadowOf(app.getSystemService(AppOpsManager.class));
        // Usage access is set to ignored first, so both state labels are expected to read off.
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ActivityController<PermissionActivity> c = Robolectric.buildActivity(PermissionActivity.class).setup();
        ActivityPermissionBinding b = c.get().mDataBinding;
        String off = app.getString(R.string.permission_off), on = app.getString(R.string.permission_on);
        assertEquals(off, b.tvPermissionUsageState.getText().toString());
        assertEquals(off, b.tvPermissionFloatState.getText().toString());
        b.tvPermissionUsageReq.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The system's screen for drawing over other apps, which the utility library checks for.
        ResolveInfo overlaySettings = new ResolveInfo();
        overlaySettings.activityInfo = new ActivityInfo();
        overlaySettings.activityInfo.packageName = "com.android.settings";
        overlaySettings.activityInfo.name = "OverlaySettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:lei.bao.netcc")), overlaySettings);
        b.tvPermissionFloatReq.performClick();
        // The utility library asks through its own activity, which opens that screen.
        Intent i = shadowOf(Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get())
                .getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, i.getAction());
        assertEquals("package:lei.bao.netcc", i.getDataString());
        // Granting both and cycling pause and resume checks that the labels are refreshed when the
        // screen resumes, not only when it is created.
        ops.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        c.pause().resume();
        assertEquals(on, b.tvPermissionUsageState.getText().toString());
        assertEquals(on, b.tvPermissionFloatState.getText().toString());
    }
}
