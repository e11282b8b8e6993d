/*
 * An LruCache of bitmaps keyed by URL whose size is counted in bytes, so maxSize is a byte limit.
 */
package app.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {

    public final VolleyImageCache imageCache;

    public BitmapLruCache(VolleyImageCache cache, int maxSize) {
        super(maxSize); // ** 最大缓存的多少内存。
        imageCache = cache;
    }

    /**
     * 测量新的Bitmap，每次向LRUCache中添加Bitmap时都要调用，检查当前的大小&应该是少于最大缓存大小
     */
    @Override
    public int sizeOf(String url, Bitmap bitmap) {
        // Row bytes times height: a 100x100 ARGB_8888 bitmap counts 400 x 100 = 40,000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight(); // 以字节为单位
    }
}
