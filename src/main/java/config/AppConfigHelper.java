/*
 * Stores and reads single values in the private "app_config" SharedPreferences file, choosing the
 * typed putter or getter from the runtime type of the value or the default. Integer, Boolean, Long
 * and Float map to their native preference types, and anything else is handled as a string. Writes
 * use apply, so they return before reaching disk.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept in the "app_config" preferences (channel name, ad ids, the pending share
 * kind...). get returns the stored value in the type of the default given.
 */
public class AppConfigHelper {
    public static final String FILE_NAME = "app_config";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is saved as its toString, so a Double 1.5 becomes "1.5" and can only
            // be read back with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * The default's type must match how the key was stored. put(key, 5) followed by get(key, "0")
     * makes SharedPreferences throw ClassCastException. A null default reads the key as a string.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        return get(context, key, defaultValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
