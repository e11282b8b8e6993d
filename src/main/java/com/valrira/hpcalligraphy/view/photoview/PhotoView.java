/*
 * Zooms by scaling and translating the view itself rather than an image matrix. Once enabled,
 * touches go to a pinch detector and a gesture detector, and both route zoom changes through
 * applyScale. applyScale clamps the scale to 1–3 and recentres at 1. showPhotoInfo and showPhoto
 * animate between the view's own place and a thumbnail rectangle, with targetOf computing both
 * transforms from window coordinates.
 */
package com.valrira.hpcalligraphy.view.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.photo.PhotoInfo;

/**
 * Full-screen image that, once enable()d, zooms with two fingers or a double tap and pans while
 * zoomed. showPhotoInfo grows it out of a thumbnail's place; showPhoto shrinks it back there and
 * then runs the given action.
 */
public class PhotoView extends ImageView {

    public static final long ANIMATION_DURATION = 300;
    public static final float MAX_SCALE = 3f;
    public boolean enabled;
    public float scale = 1f;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by each frame's factor, so successive pinch frames
                // compound.
                applyScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles: any zoom above 1 returns to 1, otherwise it zooms to 2.
                applyScale(scale > 1f ? 1f : 2f);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // Zooming about the centre makes the view overhang by (scale − 1)/2 of its
                    // size on each side, so panning is limited to that; a 1000 px wide view at
                    // scale 3 may move 1000 px either way.
                    float maxX = getWidth() * (scale - 1f) / 2;
                    float maxY = getHeight() * (scale - 1f) / 2;
                    // The scroll distance is previous minus current position, so subtracting it
                    // moves the picture with the finger.
                    setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() - dx)));
                    setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() - dy)));
                }
                return true;
            }
        });
    }

    /** The on-screen place of an image view. */
    public static PhotoInfo getPhotoInfo(ImageView view) {
        int[] location = new int[2];
        // Uses window coordinates, as targetOf does for this view, so the rectangle maps directly
        // onto it.
        view.getLocationInWindow(location);
        return new PhotoInfo(new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()));
    }

    public void enable() {
        enabled = true;
    }

    public void applyScale(float newScale) {
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
        if (scale == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            // Until enable() is called, touches get ImageView's normal handling; afterwards every
            // event is consumed here.
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Starts at the thumbnail's place and size and grows to fill this view. */
    public void showPhotoInfo(final PhotoInfo info) {
        // Posted so the view has been laid out and its width and height are real when the start
        // transform is computed.
        post(new Runnable() {
            @Override
            public void run() {
                applyScale(1f);
                placeAt(info);
                // Animates from the thumbnail transform back to identity, the view's own laid-out
                // place.
                animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(ANIMATION_DURATION).withEndAction(null);
            }
        });
    }

    /** Shrinks to the thumbnail's place, then runs onDone and resets for the next showing. */
    public void showPhoto(PhotoInfo info, final Runnable onDone) {
        // Only the zoom field is reset; the view's current scale and translation are where the
        // animation starts from.
        scale = 1f;
        float[] target = targetOf(info);
        animate().scaleX(target[0]).scaleY(target[1]).translationX(target[2]).translationY(target[3])
                .setDuration(ANIMATION_DURATION).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (onDone != null) {
                            onDone.run();
                        }
                        // After onDone, returns to identity so the next showing starts from a
                        // clean transform.
                        applyScale(1f);
                    }
                });
    }

    public void placeAt(PhotoInfo info) {
        float[] target = targetOf(info);
        setScaleX(target[0]);
        setScaleY(target[1]);
        setTranslationX(target[2]);
        setTranslationY(target[3]);
    }

    /** scaleX, scaleY, translationX, translationY that put this view over the info's rectangle. */
    public float[] targetOf(PhotoInfo info) {
        int[] location = new int[2];
        getLocationInWindow(location);
        // The floor of 1 keeps an unmeasured view from dividing by zero.
        float width = Math.max(1, getWidth());
        float height = Math.max(1, getHeight());
        // Scale is the ratio of sizes: a 200×150 thumbnail over a 1000×750 view gives 0.2 by 0.2.
        float sx = info.rect.width() / width;
        float sy = info.rect.height() / height;
        // Scaling is about the view's centre, so the translation moves that centre onto the
        // rectangle's centre.
        float tx = info.rect.centerX() - (location[0] + width / 2);
        float ty = info.rect.centerY() - (location[1] + height / 2);
        return new float[]{sx, sy, tx, ty};
    }
}
