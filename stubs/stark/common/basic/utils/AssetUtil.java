package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Stands in for the app framework's AssetUtil: an asset file as text, or null when it cannot be read.
public class AssetUtil {

    public static String readFile2Str(String path) {
        try (InputStream in = Utils.getApp().getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
