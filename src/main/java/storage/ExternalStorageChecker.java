package storage;

import android.os.Environment;

public class ExternalStorageChecker {

    /** True when external storage is mounted and writable. */
    public static boolean isAvailable() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            return false;
        }
    }
}
