/*
 * Stores and reads boolean flags in a private SharedPreferences file named after the app's
 * package; both calls open that file through the same helper.
 */
package common.util.helper;

import android.content.Context;
import android.content.SharedPreferences;

// The app's flags, kept in its SharedPreferences.
public class PreferenceUtils {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but getBoolean sees the new value immediately.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }
}
