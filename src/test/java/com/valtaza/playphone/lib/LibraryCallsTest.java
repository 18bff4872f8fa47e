/*
 * Checks that GlobalConfig and WhiteAppManager persist what their setters write. Each test changes
 * values and then calls LockServiceTest.reset, which drops the singletons. The next getInstance
 * must therefore rebuild its state from storage before the assertions run.
 */
package com.valtaza.playphone.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtaza.playphone.lib.data.DataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import lei.bao.netcc.R;

// The settings the app's screens write, read back by a new instance (as after a restart).
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    @Before
    public void setUp() throws Exception {
        // Clears singletons left by earlier tests, so the first getInstance starts from freshly
        // built state.
        LockServiceTest.reset();
    }

    @Test
    public void globalConfigKeepsItsValues() throws Exception {
        GlobalConfig config = GlobalConfig.getInstance();
        // Defaults on empty storage are the personal text from a string resource, the first track,
        // theme 0 and the raise alert on.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pp_def_personal_text), config.getPersonalText());
        assertEquals(DataProvider.getBgmList().get(0), config.getBgmBean());
        assertEquals(0, config.getThemeBean().themeId);
        assertTrue(config.isPhoneRaiseAlert());
        config.setPersonalText("专注学习");
        config.setBgmBean(DataProvider.getBgmList().get(2));
        config.setThemeBean(DataProvider.getThemeList().get(5));
        config.setPhoneRaiseAlert(false);
        // Drops the in-memory instance. Values held only in memory would fail the assertions that
        // follow.
        LockServiceTest.reset();
        config = GlobalConfig.getInstance();
        assertEquals("专注学习", config.getPersonalText());
        assertEquals(DataProvider.getBgmList().get(2), config.getBgmBean());
        assertEquals(5, config.getThemeBean().themeId);
        assertFalse(config.isPhoneRaiseAlert());
    }

    @Test
    public void whiteAppManagerKeepsItsList() throws Exception {
        WhiteAppManager manager = WhiteAppManager.getInstance();
        manager.addApp("com.a");
        manager.addApp("com.b");
        // Adding "com.a" twice still leaves a single entry, and removing "com.b" leaves only
        // "com.a".
        manager.addApp("com.a");
        manager.removeApp("com.b");
        LockServiceTest.reset();
        assertEquals(Collections.singletonList("com.a"), WhiteAppManager.getInstance().getAppList());
    }
}
