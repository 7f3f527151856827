// Stand-in for the Thales PED library's helpers: argument checks and values kept in the app's shared preferences.
package com.thalesifec.commonapps.pedlib.android.socket;

import android.content.Context;
import android.content.SharedPreferences;

public final class PedActivityUtil {

    private static final String PREFERENCES = "ped_lib";
    private static final String KEY_COOKIE = "ped.signal.cookie";

    private PedActivityUtil() {
    }

    public static void checkNullObject(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNullOrEmptyStr(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void save(String key, String value, Context context) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getValueFromSavedPreferences(String key, Context context) {
        return preferences(context).getString(key, null);
    }

    /** The signal cookie of a pairing, kept so the pairing can be resumed later. */
    public static void saveCookie(Object cookie, Context context) {
        if (cookie != null) {
            save(KEY_COOKIE, cookie.toString(), context);
        }
    }

    public static Object loadCookie(Context context) {
        return getValueFromSavedPreferences(KEY_COOKIE, context);
    }

    public static void clearCookie(Context context) {
        preferences(context).edit().remove(KEY_COOKIE).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
