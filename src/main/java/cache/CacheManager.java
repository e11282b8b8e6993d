package cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Read side of the object cache kept as Java-serialized files in the app's cache folder ("objcache/<key>"), so it
 * survives restarts and goes when the cache is cleared. A missing or unreadable entry reads as null.
 */
public class CacheManager {

    public static CacheManager instance;
    public final File dir;

    public CacheManager(Context context) {
        dir = new File(context.getCacheDir(), "objcache");
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public Object getObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
