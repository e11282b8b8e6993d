package app.util;

import android.os.Build;

/**
 * Which intent picks an image: on Xiaomi/Redmi phones (MIUI) the document picker does not return
 * gallery images reliably, so ACTION_GET_CONTENT is used there.
 */
public class ImagePickerCompat {

    public static boolean needsGetContent() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        return maker.contains("xiaomi") || brand.contains("xiaomi") || brand.contains("redmi");
    }
}
