/*
 * Glide target that keeps its ImageView's current layout height and derives the width from the
 * bitmap's aspect ratio.
 */
package app.image;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class FixedHeightTarget extends SimpleTarget<Bitmap> {


    public final AppImageLoader loader;
    public final ImageView view;

    public FixedHeightTarget(AppImageLoader loader, ImageView view) {
        this.view = view;
        this.loader = loader;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        view.setImageBitmap(resource);
        // The height must already be in pixels; for example, height 300 and an 800x600 bitmap give
        // width 400. MATCH_PARENT or WRAP_CONTENT are negative constants and give a negative
        // width.
        view.getLayoutParams().width = (int) (view.getLayoutParams().height * ((float) resource.getWidth() / resource.getHeight()));
    }
}
