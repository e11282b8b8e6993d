/*
 * Wraps Picasso and Glide behind one shared instance. It loads images into ImageViews with chosen
 * placeholders, sizes, pixel formats and crop or circle transforms, and it saves, compresses and
 * decodes bitmaps. Every request reads the context field, so setContext must be called on the
 * instance from getInstance before any load. Picasso requests are built step by step on a
 * RequestCreator and end with into(). The Glide and callback requests end in separate target
 * classes, and each is handed this loader. The static getContext, getTargets and saveBytes
 * accessors expose its state and its saving to code that holds an instance.
 */
package app.image;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.MemoryPolicy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import prefs.SpUtils;
import util.AppConfig;
import util.DensityUtil;

import com.obvimex.libutil.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class AppImageLoader {

    /**
     * Holds Picasso Target callbacks while they are pending. Picasso keeps only a weak reference
     * to a Target, so an unlisted callback could be collected before it fires.
     */
    public final List<Target> targets = new ArrayList<>();
    /**
     * Shared by all loads. It is null until setContext runs, and the Context set last is used by
     * every later request.
     */
    public Context context;

    /**
     * Returns the same instance on each call. It has no context until setContext runs.
     */
    public static AppImageLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    public static Context getContext(AppImageLoader imageLoader) {
        return imageLoader.context;
    }

    public static List getTargets(AppImageLoader imageLoader) {
        return imageLoader.targets;
    }

    /**
     * Goes through saveToSdCard, with its mounted-storage check and preference update.
     */
    public static void saveBytes(AppImageLoader loader, String fileName, byte[] bytes) {
        loader.saveToSdCard(fileName, bytes);
    }

    /**
     * Creates a throwaway EGL display, a 64x64 pbuffer surface and an OpenGL ES 1 context. This
     * lets GL_MAX_TEXTURE_SIZE be queried on a thread that has no current context, after which
     * everything is released again.
     */
    public int queryMaxTextureSize() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        egl.eglInitialize(display, version);

        int[] configAttributes = {
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        egl.eglChooseConfig(display, configAttributes, configs, 1, numConfigs);
        int configCount = numConfigs[0];
        EGLConfig config = configs[0];

        int[] surfaceAttributes = {
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };

        EGLSurface surface = egl.eglCreatePbufferSurface(display, config, surfaceAttributes);

        // 12440 is EGL_CONTEXT_CLIENT_VERSION
        int[] contextAttributes = {
                12440, 1,
                EGL10.EGL_NONE
        };

        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttributes);
        // The GL query below needs a context current on this thread.
        egl.eglMakeCurrent(display, surface, surface, context);

        int[] textureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, textureSize, 0);

        // Unbind first, since EGL defers destroying a surface or context while it is still
        // current. Terminate then releases the display.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, surface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);

        return textureSize[0];
    }

    /**
     * RGB_565 uses 2 bytes per pixel instead of 4. The same rect drawable shows while loading and
     * on error, and the bitmap and width are handled by BitmapCallback.
     */
    public void loadWithCallback(String url, ImageView view, int width) {
        BitmapCallback callback = new BitmapCallback(this, width, view);
        // Keep a strong reference until the callback fires
        targets.add(callback);
        RequestCreator request = Picasso.with(context).load(url);
        request.config(Bitmap.Config.RGB_565);
        request.error(R.drawable.img_holder_rect);
        request.placeholder(R.drawable.img_holder_rect);
        request.into(callback);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Uri getResourceUri(int resourceId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
    }

    /**
     * Unlike queryMaxTextureSize, this reads from whatever GL context is current on the calling
     * thread. With none current, the array keeps its initial 0.
     */
    public int getMaxTextureSize() {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        return maxSize[0];
    }

    /**
     * Decoded as a Bitmap rather than a Drawable, so FitHeightTarget receives a Bitmap. The
     * request is built on the stored context.
     */
    public void loadFitHeight(String url, ImageView view, Context context) {
        BitmapTypeRequest<String> builder = Glide.with(this.context)
                .load(url)
                .asBitmap();
        builder.placeholder(R.drawable.img_holder_rect);
        builder.into(new FitHeightTarget(this, view));
    }

    /**
     * fit() waits until the view is laid out and scales to its size. ARGB_8888 keeps full colour
     * depth at 4 bytes per pixel.
     */
    public void loadHighQuality(String url, ImageView view) {
        RequestCreator request = Picasso.with(context).load(url);
        request.fit();
        request.config(Bitmap.Config.ARGB_8888);
        request.into(view);
    }

    /**
     * Both branches cache the original download on disk (SOURCE) rather than resized copies. A
     * null placeholder switches to the blank holder drawable and to BlankFitWidthTarget instead of
     * DrawableFitWidthTarget.
     */
    public void loadFitWidth(String url, Drawable placeholder, ImageView view, Context context) {
        if (placeholder != null) {
            BitmapTypeRequest<String> builder = Glide.with(this.context)
                    .load(url)
                    .asBitmap();
            builder.placeholder(placeholder);
            builder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            builder.into(new DrawableFitWidthTarget(this, view, context));
        } else {
            BitmapTypeRequest<String> builder = Glide.with(this.context)
                    .load(url)
                    .asBitmap();
            builder.placeholder(R.drawable.img_holder_blank);
            builder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            builder.into(new BlankFitWidthTarget(this, view, context));
        }
    }

    public void loadImage(String url, ImageView view) {
        loadImage(url, view, -1);
    }

    /**
     * A placeholder colour of -1 keeps the default placeholder drawable.
     */
    public void loadImage(String url, ImageView view, int placeholderColor) {
        RequestCreator request = Picasso.with(context).load(url);
        // -1 is also 0xFFFFFFFF, opaque white, so that colour cannot be chosen and gives the
        // default drawable instead.
        if (placeholderColor == -1) {
            request.placeholder(R.drawable.img_holder_rect);
        } else {
            request.placeholder(new ColorDrawable(placeholderColor));
        }
        request.into(view);
    }

    /**
     * fit() scales to the view's size and RGB_565 halves the memory. For example, a 1000x1000
     * bitmap takes 2,000,000 bytes instead of 4,000,000.
     */
    public void loadLowMemory(String url, ImageView view) {
        RequestCreator request = Picasso.with(context).load(url);
        request.fit();
        request.config(Bitmap.Config.RGB_565);
        request.error(R.drawable.img_holder_rect);
        request.placeholder(R.drawable.img_holder_rect);
        request.into(view);
    }

    /**
     * Glide decodes the URL to a bitmap and re-encodes it as a byte array. FileSaveTarget receives
     * those bytes along with the file name.
     */
    public void downloadToFile(String url, String fileName) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .toBytes()
                .into(new FileSaveTarget(this, fileName));
    }

    /**
     * Writes the bytes to AppConfig.getSavePath()/fileName, replacing any existing file. Only
     * after a full write does it store fileName in preferences under GUIDE_AD_STORE_NAME, so a
     * failed open or write leaves the preference unchanged.
     */
    public final void saveToSdCard(String fileName, byte[] bytes) {
        // Without mounted external storage, a short toast is shown and nothing is written.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(context, "\u8bf7\u68c0\u67e5SD\u5361\u662f\u5426\u53ef\u7528", Toast.LENGTH_SHORT).show();
            return;
        }
        String storagePath = AppConfig.getSavePath();
        FileOutputStream fos = null;
        try {
            String savePath = storagePath + "/" + fileName;
            fos = new FileOutputStream(savePath);
            fos.write(bytes);
            SpUtils.putString(context, "GUIDE_AD_STORE_NAME", fileName);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // fos stays null when the constructor throws, for example when the folder does not
            // exist, so close is only attempted on a stream that was opened.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void loadFixedHeight(String url, ImageView view, Context context) {
        BitmapTypeRequest<String> builder = Glide.with(this.context)
                .load(url)
                .asBitmap();
        builder.placeholder(R.drawable.img_holder_rect);
        builder.into(new FixedHeightTarget(this, view));
    }

    /**
     * NO_CACHE skips reading Picasso's memory cache and NO_STORE skips writing to it. As a result,
     * every call decodes the image and applies the transform again.
     */
    public void loadWithTransform(String url, ImageView view, int radius) {
        RequestCreator request = Picasso.with(context).load(url);
        request.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[]{MemoryPolicy.NO_STORE});
        request.placeholder(R.drawable.img_holder_circle);
        request.transform(new CircleTransform(3, radius));
        request.into(view);
    }

    public void loadResourceRounded(int resourceId, ImageView view) {
        RequestCreator request = Picasso.with(context).load(getResourceUri(resourceId));
        request.placeholder(R.drawable.img_holder_rect);
        request.transform(new RoundedTransform(10.0F));
        request.into(view);
    }

    /**
     * The bitmap is encoded to PNG, which is lossless, so the quality 100 is ignored. The bytes
     * are handed to Glide, and dontAnimate shows them without a cross-fade.
     */
    public void showBitmap(Bitmap bitmap, ImageView view) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] bytes = stream.toByteArray();
        DrawableTypeRequest<byte[]> builder = Glide.with(context).load(bytes);
        builder.dontAnimate();
        builder.into(view);
    }

    /**
     * Returns false for null, or for an AppCompatActivity that is finishing or whose fragment
     * manager is destroyed. Any other context, such as the application, counts as valid.
     */
    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            if (appCompatActivity.getSupportFragmentManager().isDestroyed() || appCompatActivity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * width and height are in dp and are converted to pixels with DensityUtil before resize,
     * unlike loadFileRounded, which takes pixels directly.
     */
    public void loadResized(String url, ImageView view, int width, int height) {
        int resizedWidth = DensityUtil.dpToPx(context, (float) width);
        int resizedHeight = DensityUtil.dpToPx(context, (float) height);
        RequestCreator request = Picasso.with(context).load(url);
        request.resize(resizedWidth, resizedHeight);
        request.config(Bitmap.Config.RGB_565);
        request.error(R.drawable.img_holder_rect);
        request.placeholder(R.drawable.img_holder_rect);
        request.into(view);
    }

    public void loadResource(int resourceId, ImageView view) {
        RequestCreator request = Picasso.with(context).load(getResourceUri(resourceId));
        request.placeholder(R.drawable.img_holder_rect);
        request.into(view);
    }

    public void loadCircleImage(String url, ImageView view) {
        RequestCreator request = Picasso.with(context).load(url);
        request.placeholder(R.drawable.img_holder_circle);
        request.transform(new CircleTransform());
        request.into(view);
    }

    public void loadCircleCropped(String url, ImageView view, int borderWidth) {
        RequestCreator request = Picasso.with(context).load(url);
        request.placeholder(R.drawable.img_holder_circle);
        request.transform(new CircleTransform(3, borderWidth));
        request.into(view);
    }

    public void loadResourceCircle(int resourceId, ImageView view, int borderWidth) {
        RequestCreator request = Picasso.with(context).load(getResourceUri(resourceId));
        request.placeholder(R.drawable.img_holder_circle);
        request.transform(new CircleTransform(3, borderWidth));
        request.into(view);
    }

    public void loadFileRounded(String path, ImageView view, int width, int height, int radius) {
        RequestCreator request = Picasso.with(context).load("file://" + path);
        request.error(R.drawable.img_holder_rect);
        request.placeholder(R.drawable.img_holder_rect);
        request.resize(width, height);
        request.centerCrop();
        request.transform(new RoundedTransform(radius));
        request.into(view);
    }

    /**
     * With saveAs the source file is overwritten; otherwise the output goes to folderPath under
     * AppConfig.compressFileName. If decoding or writing fails, the File for filePath is
     * returned.
     */
    public File compressToFile(boolean saveAs, String folderPath, String filePath) {
        File file = new File(filePath);
        // Limits of 720 by 1280 pixels bound the decode memory. decodeSampledBitmap picks the
        // sample size.
        Bitmap bitmap = decodeSampledBitmap(filePath, 720.0f, 1280.0f);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        if (bitmap != null) {
            // The pass at quality 100 serves only as the first size check; if it is too large, the
            // loop retries at 90, 80 and so on. The check uses integer division: 1,049,599 bytes
            // gives 1024 KB and stops, while 1,049,600 gives 1025 and loops again.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            int quality = 90;
            // Lower the JPEG quality until the result is at most 1 MB
            while (output.toByteArray().length / 1024 > 1024) {
                output.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                quality -= 10;
            }
            if (!saveAs) {
                file = new File(folderPath, AppConfig.compressFileName);
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(output.toByteArray());
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
                return new File(filePath);
            } catch (IOException e2) {
                e2.printStackTrace();
                return new File(filePath);
            }
        }
        return file;
    }

    /**
     * Makes two passes over the file. The first, with inJustDecodeBounds, only fills outWidth and
     * outHeight without allocating pixels; the second decodes at the chosen inSampleSize. For
     * example, 1080x1920 with limits 720x1280 is portrait, and 1920/1280 = 1.5 truncates to 1, so
     * it decodes at full size.
     */
    public Bitmap decodeSampledBitmap(String path, float maxWidth, float maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int sampleSize;
        // If both sides are under their limits, the limits become the image's own size and the
        // sample size ends up 1.
        if (imageWidth < maxWidth && imageHeight < maxHeight) {
            maxHeight = imageHeight;
            maxWidth = imageWidth;
        }
        // E.g. 4000x3000 with a 720 limit gives 4000/720 = 5; the decoder rounds down to a power
        // of two, so 4. Square images take the width branch.
        if (imageWidth >= imageHeight && imageWidth > maxWidth) {
            sampleSize = (int) (options.outWidth / maxWidth);
        } else if (imageWidth < imageHeight && imageHeight > maxHeight) {
            sampleSize = (int) (options.outHeight / maxHeight);
        } else {
            sampleSize = 1;
        }
        // Keeps the decoder's minimum sample size of 1 for any limits a caller passes in.
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes a raw resource at half width and height, a quarter of the pixels, in RGB_565. The
     * stream is closed in finally whether or not decoding throws.
     */
    public Bitmap decodeRawResource(Context context, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 2;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resourceId);
        try {
            return BitmapFactory.decodeStream(is, null, options);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Lazily created singleton holder
    private static class InstanceHolder {
        public static final AppImageLoader INSTANCE = new AppImageLoader();

        public static AppImageLoader getInstance() {
            return INSTANCE;
        }
    }
}
