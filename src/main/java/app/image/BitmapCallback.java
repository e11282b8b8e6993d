package app.image;

import Ad.B_2;
import Ad.O_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapCallback implements O_2 {

    public final ImageLoader2 loader;
    public final int width;
    public final ImageView view;

    public BitmapCallback(ImageLoader2 loader, int width, ImageView view) {
        this.loader = loader;
        this.width = width;
        this.view = view;
    }

    @Override
    public void a(Bitmap source, B_2.d_2 from) {
        // Width is the caller's value; height scales by the same factor, e.g. width 720 and a
        // 360x200 source give 400.
        int screenWidth = width;
        int scaledWidth = source.getWidth();
        int scaledHeight = (int) (source.getHeight() * ((float) screenWidth / scaledWidth));
        view.getLayoutParams().width = screenWidth;
        view.getLayoutParams().height = scaledHeight;
        view.setImageBitmap(source);
        // Drops the loader's strong reference once the bitmap is shown.
        ImageLoader2.getTargets(loader).remove(this);
    }

    @Override
    public void a(Drawable errorDrawable) {
        // The error path also removes the callback, so it never stays in the list after a failed
        // load.
        ImageLoader2.getTargets(loader).remove(this);
    }

    @Override
    public void b(Drawable placeHolderDrawable) {
    }
}
