/*
 * Memory image cache for Volley's ImageLoader that delegates get and put to a byte-sized LRU cache
 * of 10 MB, which is 10,485,760 bytes.
 */
package app.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * 供Volley的ImageLoader使用的内存图片缓存
 */
@Deprecated
public class VolleyImageCache implements ImageLoader.ImageCache {
    public static LruCache<String, Bitmap> cache;

    /**
     * 创建按位图字节大小计算的BitmapLruCache，上限10MB
     */
    public VolleyImageCache() {
        // The cache field is static, so each construction replaces the cache shared by every
        // instance and drops its contents.
        cache = new BitmapLruCache(this, 10 * 1024 * 1024);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }

}
