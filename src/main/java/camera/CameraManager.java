package camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * The scanner's camera helper: one instance for the app, made by init() when the scan screen
 * opens. It knows the screen size and from it the scan frame, the centred square that
 * ViewfinderView draws and the preview is read in.
 */
public final class CameraManager {

    public static final int MIN_FRAME_SIZE = 240;
    public static final int MAX_FRAME_SIZE = 675;

    public static CameraManager cameraManager;

    public final Context context;
    public Rect frameRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * The scan frame in screen pixels: a square of 5/8 of the shorter screen side, kept between
     * 240 and 675 px (and within the screen), centred.
     */
    public Rect getFrameRect() {
        if (frameRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            int size = Math.min(width, height) * 5 / 8;
            size = Math.min(Math.max(size, MIN_FRAME_SIZE), MAX_FRAME_SIZE);
            size = Math.min(size, Math.min(width, height));
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            frameRect = new Rect(left, top, left + size, top + size);
        }
        return frameRect;
    }
}
