package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

// Stands in for the app framework's SPUtil: objects kept as JSON, keyed by their type's name.
public class SPUtil {

    public static <T> T getObject(Context context, Type type) {
        return GsonUtils.fromJson(prefs(context).getString(type.toString(), null), type);
    }

    public static void putObject(Context context, Object object, Type type) {
        prefs(context).edit().putString(type.toString(), GsonUtils.getGson().toJson(object, type)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stkSp", Context.MODE_PRIVATE);
    }
}
