/*
 * Picasso passes the loaded bitmap to transform and caches the output under key(), so instances
 * with equal border settings share cached results. The source is cut to a centred square, painted
 * as a filled circle through a clamped shader, and then optionally stroked.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the image to the largest centred circle, optionally with a
 * ring of the given width (px) and colour around it.
 */
public class CircleTransform implements Transformation {
    public final int borderWidth;
    public final int borderColor;

    public CircleTransform() {
        this(0, 0);
    }

    public CircleTransform(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // For a 300x200 source, size is 200, x is 50 and y is 0, which keeps the middle square.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself when the crop covers all of it, so only a
        // separate source is recycled here.
        if (squared != source) {
            source.recycle();
        }
        // getConfig can return null, so ARGB_8888 is used as the fallback.
        Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(size, size, config);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A stroke is centred on its path, so half its width is taken off the radius to keep
            // the ring inside the bitmap. For example, size 200 and width 4 draw at radius 98, so
            // the ring spans 96 to 100.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        }
        // The new bitmap result has all the pixels it needs, so squared (the source or its crop)
        // is recycled. Picasso expects this whenever the returned bitmap is not the source.
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circle(" + borderWidth + "," + borderColor + ")";
    }
}
