/*
 * Glide target that shows the loaded bitmap and resizes its ImageView to the screen width. The
 * height is scaled by the same factor, so the aspect ratio is kept. The context is used to read
 * the screen width through ScreenUtil.
 */
package app.image;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BlankFitWidthTarget extends SimpleTarget<Bitmap> {
    public final AppImageLoader loader;
    public final ImageView view;
    public final Context context;

    public BlankFitWidthTarget(AppImageLoader loader, ImageView view, Context context) {
        this.view = view;
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        view.setImageBitmap(resource);
        float scale = (float) ScreenUtil.getScreenWidth(context) / resource.getWidth();
        // finalWidth equals the screen width up to float truncation; for example, a 1080 screen
        // and a 540x300 bitmap give scale 2.0 and a 1080x600 view.
        int finalWidth = (int) (resource.getWidth() * scale);
        int finalHeight = (int) (resource.getHeight() * scale);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = finalWidth;
        layoutParams.height = finalHeight;
        // Passing the params back through setLayoutParams makes the view lay out again at the new
        // size.
        view.setLayoutParams(layoutParams);
    }
}
