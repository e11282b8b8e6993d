// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): BitmapUtils, an image
// loader with a memory cache, a disk cache under diskCachePath (with expiry) and a thread pool.
// display(view, uri) shows the loading image, then the decoded picture (ImageView source, else the
// background), or the failed image.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapUtils {
    public final Context context;
    public final File diskCacheDir;
    public final LruCache<String, Bitmap> memoryCache;
    public final Handler main = new Handler(Looper.getMainLooper());
    public ExecutorService pool = Executors.newFixedThreadPool(3);
    public int loadingImage;
    public int loadFailedImage;
    public int maxWidth;
    public int maxHeight;
    public Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
    public boolean diskCacheEnabled = true;
    public long cacheExpiry = 30L * 24 * 60 * 60 * 1000;

    /**
     * diskCacheSize is ignored here, so the disk cache grows without a limit. xUtils caps its disk
     * cache at that size.
     */
    public BitmapUtils(Context context, String diskCachePath, int memoryCacheSize, int diskCacheSize) {
        this.context = context;
        this.diskCacheDir = new File(diskCachePath);
        this.memoryCache = new LruCache<String, Bitmap>(Math.max(1, memoryCacheSize)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public BitmapUtils configThreadPoolSize(int size) {
        pool.shutdown();
        pool = Executors.newFixedThreadPool(Math.max(1, size));
        return this;
    }

    public BitmapUtils configDefaultBitmapMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        return this;
    }

    public BitmapUtils configDefaultBitmapConfig(Bitmap.Config config) {
        bitmapConfig = config;
        return this;
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
        return this;
    }

    public BitmapUtils configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public BitmapUtils configDefaultCacheExpiry(long expiry) {
        cacheExpiry = expiry;
        return this;
    }

    public <T extends View> void display(final T container, final String uri) {
        container.setTag(uri);
        Bitmap cached = uri == null ? null : memoryCache.get(uri);
        if (cached != null) {
            show(container, cached, 0);
            return;
        }
        if (loadingImage != 0) {
            show(container, null, loadingImage);
        }
        if (uri == null || uri.length() == 0) {
            if (loadFailedImage != 0) {
                show(container, null, loadFailedImage);
            }
            return;
        }
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                if (bitmap != null) {
                    memoryCache.put(uri, bitmap);
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!uri.equals(container.getTag())) {
                            return;
                        }
                        if (bitmap != null) {
                            show(container, bitmap, 0);
                        } else if (loadFailedImage != 0) {
                            show(container, null, loadFailedImage);
                        }
                    }
                });
            }
        });
    }

    void show(View view, Bitmap bitmap, int resId) {
        if (view instanceof ImageView) {
            if (bitmap != null) {
                ((ImageView) view).setImageBitmap(bitmap);
            } else {
                ((ImageView) view).setImageResource(resId);
            }
        } else if (bitmap != null) {
            view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        } else {
            view.setBackgroundResource(resId);
        }
    }

    Bitmap load(String uri) {
        try {
            File file;
            if (uri.startsWith("http://") || uri.startsWith("https://")) {
                file = new File(diskCacheDir, Integer.toHexString(uri.hashCode()) + ".img");
                boolean fresh = diskCacheEnabled && file.exists()
                        && System.currentTimeMillis() - file.lastModified() < cacheExpiry;
                if (!fresh) {
                    diskCacheDir.mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    out.close();
                    in.close();
                    conn.disconnect();
                }
            } else {
                file = new File(uri.startsWith("file://") ? uri.substring(7) : uri);
            }
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), o);
            int sample = 1;
            while (maxWidth > 0 && maxHeight > 0 && (o.outWidth / (sample * 2) >= maxWidth || o.outHeight / (sample * 2) >= maxHeight)) {
                sample *= 2;
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = sample;
            o.inPreferredConfig = bitmapConfig;
            Bitmap b = BitmapFactory.decodeFile(file.getPath(), o);
            if (!diskCacheEnabled && !file.getPath().equals(uri)) {
                file.delete();
            }
            return b;
        } catch (Exception e) {
            return null;
        }
    }
}
