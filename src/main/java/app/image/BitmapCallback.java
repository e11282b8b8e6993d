/*
 * Picasso target that, once a bitmap arrives, sets its ImageView to the stored width and a height
 * scaled to keep the bitmap's aspect ratio, then shows the bitmap. On success or failure it
 * removes itself from the collection returned by AppImageLoader.getTargets for its loader.
 */
package app.image;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapCallback implements Target {

    public final AppImageLoader loader;
    public final int width;
    public final ImageView view;

    public BitmapCallback(AppImageLoader loader, int width, ImageView view) {
        this.loader = loader;
        this.width = width;
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap source, Picasso.LoadedFrom from) {
        int screenWidth = width;
        int scaledWidth = source.getWidth();
        // For example, width 1080 and a 540x300 bitmap give a factor of 2.0 and a height of 600.
        int scaledHeight = (int) (source.getHeight() * ((float) screenWidth / scaledWidth));
        view.getLayoutParams().width = screenWidth;
        view.getLayoutParams().height = scaledHeight;
        view.setImageBitmap(source);
        AppImageLoader.getTargets(loader).remove(this);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        AppImageLoader.getTargets(loader).remove(this);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
