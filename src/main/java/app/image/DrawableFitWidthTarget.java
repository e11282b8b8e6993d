/*
 * Glide target that puts the bitmap in its ImageView and stretches or shrinks the view to span the
 * screen width. The height is multiplied by the same factor so proportions hold, and the screen
 * width is read through ScreenUtil from the stored context.
 */
package app.image;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

public class DrawableFitWidthTarget extends SimpleTarget<Bitmap> {
    public final AppImageLoader loader;
    public final ImageView view;
    public final Context context;

    public DrawableFitWidthTarget(AppImageLoader loader, ImageView view, Context context) {
        this.view = view;
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        view.setImageBitmap(resource);
        // For example, a 720 screen and a 1440x900 bitmap give scale 0.5, so the view becomes
        // 720x450.
        float scale = (float) ScreenUtil.getScreenWidth(context) / resource.getWidth();
        int finalWidth = (int) (resource.getWidth() * scale);
        int finalHeight = (int) (resource.getHeight() * scale);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = finalWidth;
        layoutParams.height = finalHeight;
        // Reassigning the params asks for a fresh layout, so the new size is applied.
        view.setLayoutParams(layoutParams);
    }
}
