/*
 * Loads the icon font from assets through the application context and caches each typeface by
 * asset path, so the file is read once.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.ArrayMap;

import com.valrira.hpcalligraphy.application.APP;

public class IconFontProvider {
    public static Typeface getIconTypeface() {
        return TypefaceCache.loadTypeface("iconfont/iconfont.ttf", APP.getInstance());
    }

    static class TypefaceCache {
        public static ArrayMap<String, Typeface> cache = new ArrayMap<>();

        public static Typeface loadTypeface(String fontPath, Context context) {
            Typeface typeface = cache.get(fontPath);

            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                } catch (Exception e) {
                    // A failed load returns null and caches nothing, so the next call tries again.
                    return null;
                }

                cache.put(fontPath, typeface);
            }

            return typeface;
        }
    }
}
