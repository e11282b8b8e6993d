/*
 * Filters stream formats in two passes and returns the indices kept, in input order. The first
 * pass drops formats isPlayable rejects. For each remaining format with a known size, it uses
 * sizeInViewport to test whether the format fills the display and keeps the smallest pixel count
 * among those that do. The second pass removes every sized format with more pixels than that, and
 * formats with a zero width or height always survive.
 */
package format;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks which video formats suit the display: those of an allowed container type (all when
 * allowedMimeTypes is null), not HD when filterHd is set, and not larger than the smallest one
 * that already fills the screen.
 */
public final class VideoFormatSelector {

    public static int[] selectTrackIndices(Context context, List<? extends FormatWrapper> items,
            String[] allowedMimeTypes, boolean filterHd) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int viewportWidth = dm.widthPixels;
        int viewportHeight = dm.heightPixels;
        // While no format fills the screen this stays at Integer.MAX_VALUE, so the second pass
        // drops nothing.
        int maxPixelsToRetain = Integer.MAX_VALUE;
        ArrayList<Integer> selected = new ArrayList<Integer>();
        for (int i = 0; i < items.size(); i++) {
            Format format = items.get(i).getFormat();
            if (!isPlayable(format, allowedMimeTypes, filterHd)) {
                continue;
            }
            selected.add(i);
            if (format.width > 0 && format.height > 0 && viewportWidth > 0 && viewportHeight > 0) {
                Point fit = sizeInViewport(viewportWidth, viewportHeight, format.width, format.height);
                int pixels = format.width * format.height;
                // The 0.98 factor lets a format count as filling when it is up to 2% short. On a
                // 1080x1920 display, a 1920x1080 video fits as 1920x1080 and fills it, while
                // 1280x720 gets the same fit and falls short.
                if (format.width >= (int) (fit.x * 0.98f) && format.height >= (int) (fit.y * 0.98f)
                        && pixels < maxPixelsToRetain) {
                    maxPixelsToRetain = pixels;
                }
            }
        }
        int[] result = new int[selected.size()];
        int n = 0;
        for (int index : selected) {
            Format format = items.get(index).getFormat();
            if (format.width > 0 && format.height > 0 && format.width * format.height > maxPixelsToRetain) {
                continue;
            }
            result[n++] = index;
        }
        int[] trimmed = new int[n];
        System.arraycopy(result, 0, trimmed, 0, n);
        return trimmed;
    }

    public static boolean isPlayable(Format format, String[] allowedMimeTypes, boolean filterHd) {
        if (allowedMimeTypes != null) {
            boolean allowed = false;
            for (String mimeType : allowedMimeTypes) {
                if (mimeType.equals(format.mimeType)) {
                    allowed = true;
                }
            }
            if (!allowed) {
                return false;
            }
        }
        // A width of 1280 or a height of 720 already counts as HD, so 1280x720 is dropped and
        // 1024x576 is kept.
        return !filterHd || (format.width < 1280 && format.height < 720);
    }

    /** The largest size of the video's aspect ratio that fits in the viewport, either way round. */
    public static Point sizeInViewport(int viewportWidth, int viewportHeight, int videoWidth, int videoHeight) {
        // Swapping turns the viewport to the video's orientation, so a landscape video on a
        // portrait screen is fitted sideways.
        if ((videoWidth > videoHeight) != (viewportWidth > viewportHeight)) {
            int t = viewportWidth;
            viewportWidth = viewportHeight;
            viewportHeight = t;
        }
        // Cross-multiplying compares aspect ratios without division: a relatively wider video is
        // limited by the width, and any other by the height.
        if (videoWidth * viewportHeight >= videoHeight * viewportWidth) {
            return new Point(viewportWidth, videoHeight * viewportWidth / videoWidth);
        }
        return new Point(videoWidth * viewportHeight / videoHeight, viewportHeight);
    }
}
