package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Where the app keeps its files (a folder of its own on external storage, with cache, photo and
 * download folders in it) and the camera/file-URI helpers that go with them.
 */
public class AppConfig {
    public static final String FILE_PROVIDER_AUTHORITY = "com.valrira.hpcalligraphy";
    public static final String PHOTO_FILE_NAME = "photo.jpg";
    public static final String CROP_FILE_NAME = "crop.jpg";
    public static final String compressFileName = "compress.jpg";

    /** The app's folder on external storage, ending with a separator. */
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + "hpcalligraphy" + File.separator;
    }

    /** Folder for files kept between runs (cached ad images...), no trailing separator. */
    public static String getStorageDir() {
        return ensure(getRootPath() + "storage");
    }

    /** Folder for temporary pictures, ending with a separator. */
    public static String getCacheDir() {
        return ensure(getRootPath() + "cache") + File.separator;
    }

    /** Where downloaded pictures are saved (the cached launch ad, read back from getStorageDir), ending with a separator. */
    public static String getSavePath() {
        return getStorageDir() + File.separator;
    }

    /** Folder for photos taken for feedback, ending with a separator. */
    public static String getPhotoDir() {
        return ensure(getRootPath() + "photo") + File.separator;
    }

    private static String ensure(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /** A URI another app (camera, cropper, viewer) may open for the file. */
    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    public static Uri getFileUri(Context context, File file) {
        return getUriForFile(context, file);
    }

    /** Opens the camera to take a picture into the file; the result comes back with requestCode. */
    public static void takePhoto(Activity activity, File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The file path behind a picked image's URI (file or media content URI), or null. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
