/*
 * Builds MainActivity under native graphics and checks that start-up placed a LockFloatView in
 * LockService's static float view. It then clicks each of seven entries and checks which screen
 * each one starts, and finally draws the laid-out window to a PNG.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valtaza.playphone.lib.LockService;

import java.io.File;
import java.io.FileOutputStream;

import lei.bao.netcc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: the launcher registers the app's overlay and each entry opens its screen. Also the README's start
 * command: it writes the main screen to target/main-screen.png and prints that path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startRegistersOverlayAndOpensEachTool() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The field is read by reflection, so its name must match the one in LockService.
        assertTrue(ReflectionHelpers.getStaticField(LockService.class, "sCustomLockFloatView")
                instanceof flc.ast.view.LockFloatView);

        int[] ids = {R.id.tvMainFlowMonitor, R.id.tvMainDns, R.id.tvMainIpScan, R.id.tvMainTraceRoute,
                R.id.tvMainUrlManage, R.id.tvMainTimeControl, R.id.tvMainKnowledge};
        Class<?>[] screens = {FlowMonitorActivity.class, DnsActivity.class, IpScanActivity.class,
                TrackRouteActivity.class, UrlManageActivity.class, TimeControlActivity.class,
                KnowledgeDetailsActivity.class};
        // ids and screens are parallel: the entry at index i must start screens[i], and each next
        // started activity is taken in click order.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        System.out.println("Main screen: " + writePng(activity, new File("target/main-screen.png")).getAbsolutePath());
    }

    /**
     * Draws the decor view into a bitmap of its own size; native graphics mode makes the pixels
     * real, and the file's directory must already exist or FileOutputStream throws.
     */
    private static File writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
