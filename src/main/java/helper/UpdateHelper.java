/*
 * Measures and clears the app's cache. getCacheSize and getTotalCacheSize add the internal cache
 * folder to the external one, the latter only while external storage is mounted, and turn the byte
 * count into text with formatSize. clearAllCache deletes the same folders, and onApkDownloaded
 * only writes a log line.
 */
package helper;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.math.BigDecimal;

/**
 * App cache of the settings screen (size of the internal and external cache folders, clearing
 * them) and the hook UpDataService calls once an update APK is complete.
 */
public class UpdateHelper {

    public static String getCacheSize(Context context) {
        return getTotalCacheSize(context);
    }

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    public static void onApkDownloaded(Context context) {
        Log.i("UpdateHelper", "update apk downloaded for " + context.getPackageName());
    }

    /**
     * Walks the tree recursively and sums file lengths. A null or missing path counts as 0, and a
     * directory whose listFiles returns null adds nothing.
     */
    public static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. The result reports
     * only whether dir itself, here the cache folder, was removed.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir.delete();
    }

    /** 1536 bytes give "1.50KB"; sizes under 1 KB give "0K". */
    public static String formatSize(double size) {
        // Thresholds use 1024: 1048576 bytes give kiloByte 1024 and megaByte exactly 1, so the
        // result is "1.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Scale 2 with ROUND_HALF_UP gives two decimals, so 1536 bytes become "1.50KB".
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
