package app.photo;

import android.graphics.RectF;

/**
 * Where an image is shown on screen (its view's rectangle in window coordinates), so a full-size
 * PhotoView can animate out of it and back into it.
 */
public class PhotoInfo {
    public final RectF rect;

    public PhotoInfo(RectF rect) {
        this.rect = rect;
    }
}
