/*
 * Static helpers over the private preferences file share_data: typed put and get pairs with fixed
 * defaults, plus object storage through Java serialization, and two methods that work on any named
 * file. Every write uses apply, so it returns before the data reaches disk. A key must be read
 * with the same type it was written with, as SharedPreferences throws ClassCastException
 * otherwise.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * The app's SharedPreferences helper. Plain values are stored as they are; any other object
 * (beans, maps) is stored Java-serialized as a Base64 string, so it must be Serializable.
 */
public class SpUtils {

    /**
     * Every method here except the two fileName overloads reads and writes this file.
     */
    public static final String FILE_NAME = "share_data";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A Double matches no typed branch and falls to putObject, so put(context, "n", 3.5) stores a
     * Base64 string that only getObject can read back; a null value also goes there and removes
     * the key.
     */
    public static void put(Context context, String key, Object value) {
        if (value instanceof String) {
            putString(context, key, (String) value);
        } else if (value instanceof Boolean) {
            putBoolean(context, key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(context, key, (Integer) value);
        } else if (value instanceof Long) {
            // Long and Float have no matching getter here and must be read through prefs(context).
            prefs(context).edit().putLong(key, (Long) value).apply();
        } else if (value instanceof Float) {
            prefs(context).edit().putFloat(key, (Float) value).apply();
        } else {
            putObject(context, key, value);
        }
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Returns null when the key is absent.
        return prefs(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false, the same as a stored false.
        return prefs(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0, the same as a stored 0.
        return prefs(context).getInt(key, 0);
    }

    public static void putObject(Context context, String key, Object value) {
        // A null value removes the key, so getObject afterwards returns null.
        if (value == null) {
            prefs(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing before toByteArray flushes the object stream's buffered data into bytes;
            // reading the array first could miss the tail.
            out.close();
            // Base64.DEFAULT may insert line breaks; getObject decodes with the same flag, which
            // accepts them.
            putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            // On failure, for example a value that is not Serializable, the error is only logged
            // and any earlier value under the key stays in place.
            Log.e("SpUtils", "cannot store " + key, e);
        }
    }

    /**
     * The object stored under key by putObject, or null when there is none or it cannot be read.
     */
    public static Object getObject(Context context, String key) {
        String text = getString(context, key);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                // The caller must cast the result; the finally block closes the stream whether or
                // not reading succeeds.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any failure, such as text that is not valid Base64 or a class that no longer matches
            // the stored bytes, yields null, the same as an absent key.
            return null;
        }
    }

    /** A string from the named preferences file. */
    public static String getString(Context context, String fileName, String key, String defValue) {
        // Unlike getString(context, key), the default here is chosen by the caller.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /** Stores every entry of the map in the named preferences file. */
    public static void putMap(Context context, String fileName, Map<String, String> values) {
        // One editor collects every entry and a single apply at the end writes them together; an
        // empty map applies no changes.
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
