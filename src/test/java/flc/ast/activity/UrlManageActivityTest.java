/*
 * Robolectric tests of the bookmark screen: saving a name and address, reading the stored list,
 * deleting by long press and confirming, and the checks on the name and address fields. start()
 * builds a new activity and runs pending main-looper work. Each later start() therefore shows what
 * was stored, which proves that saves and deletes persist across instances. Toast text is read
 * through the shared toast() helper.
 */
package flc.ast.activity;

import static com.valtaza.playphone.lib.LockServiceTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import lei.bao.netcc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bookmarks: saving, the stored list, long-press delete through UrlDeleteDialog, and the save rules.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlManageActivityTest {

    /**
     * Idling the main looper lets posted work, such as loading the stored list, finish before the
     * test asserts.
     */
    private static UrlManageActivity start() {
        UrlManageActivity a = Robolectric.buildActivity(UrlManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void save(UrlManageActivity a, String name, String url) {
        a.mDataBinding.etUrlManageName.setText(name);
        a.mDataBinding.etUrlManageUrl.setText(url);
        a.mDataBinding.tvUrlManageSave.performClick();
    }

    private static String names(UrlManageActivity a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.mUrlManageAdapter.getData().size(); i++) {
            sb.append(a.mUrlManageAdapter.getItem(i).getName()).append(',');
        }
        return sb.toString();
    }

    @Test
    public void addKeepAndLongPressDelete() {
        UrlManageActivity a = start();
        assertEquals(View.VISIBLE, a.mDataBinding.ivNoData.getVisibility());
        // Saving with the fields as the screen first shows them succeeds and adds the entry listed
        // later under baidu_name.
        a.mDataBinding.tvUrlManageSave.performClick();
        assertEquals(a.getString(R.string.save_success), toast());
        save(a, "必应", "https://cn.bing.com");
        assertEquals(View.GONE, a.mDataBinding.ivNoData.getVisibility());

        a = start();
        // The new instance lists entries in the order they were saved.
        assertEquals(a.getString(R.string.baidu_name) + ",必应,", names(a));
        assertEquals("https://cn.bing.com", a.mUrlManageAdapter.getItem(1).getUrl());
        View row = a.mDataBinding.rvUrlManage.getChildAt(0);
        row.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming in the dialog deletes the long-pressed first row (the Baidu entry) and closes
        // the dialog.
        dialog.findViewById(R.id.ivUrlDeleteConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(a.getString(R.string.delete_success), toast());
        assertEquals("必应,", names(a));

        a = start();
        assertEquals("必应,", names(a));
        a.mDataBinding.rvUrlManage.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivUrlDeleteConfirm).performClick();
        assertEquals(View.VISIBLE, a.mDataBinding.ivNoData.getVisibility());
        assertEquals(View.GONE, a.mDataBinding.rvUrlManage.getVisibility());
        // A fresh instance is empty, so the last delete was stored as well.
        assertEquals("", names(start()));
    }

    @Test
    public void saveRefusesEmptyNameHttpsNameAndEmptyAddress() {
        UrlManageActivity a = start();
        // The empty name is reported before the address is checked.
        save(a, "", "https://cn.bing.com");
        assertEquals(a.getString(R.string.et_name_tips), toast());
        save(a, "必应", "");
        assertEquals(a.getString(R.string.et_url_tips), toast());
        // The four-character cap would cut such a name, so it is taken off to reach this rule.
        EditText name = a.mDataBinding.etUrlManageName;
        for (TextWatcher w : new ArrayList<>(shadowOf(name).getWatchers())) {
            name.removeTextChangedListener(w);
        }
        // A name that is itself an https address is refused with its own tip.
        save(a, "https://cn.bing.com", "https://cn.bing.com");
        assertEquals(a.getString(R.string.https_tips), toast());
        // None of the three refused saves added an entry, either on screen or in storage.
        assertEquals("", names(a));
        assertEquals(View.VISIBLE, a.mDataBinding.ivNoData.getVisibility());
        assertEquals("", names(start()));
    }

    @Test
    public void nameIsCappedAtFourCharacters() {
        UrlManageActivity a = start();
        EditText name = a.mDataBinding.etUrlManageName;
        // The cursor is put at the end so the fifth character is inserted after four; the watcher
        // rejects it, keeps four and shows the max-length tip.
        name.setText("一二三四");
        name.setSelection(4);
        name.getText().insert(4, "五");
        assertEquals("一二三四", name.getText().toString());
        assertEquals(a.getString(R.string.text_max_tips), toast());
        // Saving the capped name stores it as the only entry.
        a.mDataBinding.tvUrlManageSave.performClick();
        assertEquals("一二三四,", names(a));
    }
}
