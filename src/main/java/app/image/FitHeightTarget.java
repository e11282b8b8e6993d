/*
 * Glide target that shows the bitmap and fits its ImageView to the screen width at the bitmap's
 * aspect ratio. If that height reaches the usable screen height, the height is capped and the
 * width narrowed to keep the ratio. Screen metrics come from the loader's context.
 */
package app.image;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import util.DensityUtil;

public class FitHeightTarget extends SimpleTarget<Bitmap> {
    public final AppImageLoader loader;
    public final ImageView view;

    public FitHeightTarget(AppImageLoader loader, ImageView view) {
        this.view = view;
        this.loader = loader;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        view.setImageBitmap(resource);
        float containerWidth = ScreenUtil.getScreenWidth(AppImageLoader.getContext(loader));
        float ratio = (float) resource.getWidth() / resource.getHeight();
        int fitHeight = (int) (containerWidth / ratio);
        // Screen height minus a 44dp bar and the status bar
        int maxHeight = ScreenUtil.getScreenHeight(AppImageLoader.getContext(loader)) - DensityUtil.dipToPx(AppImageLoader.getContext(loader), 44.0F) - ScreenUtil.getStatusBarHeight(AppImageLoader.getContext(loader));
        // For example, a 1080 screen and a 1000x2000 bitmap give ratio 0.5 and fitHeight 2160;
        // with maxHeight 1700 the view becomes 850x1700. Below the cap, the width keeps its layout
        // value.
        if (fitHeight < maxHeight) {
            view.getLayoutParams().height = fitHeight;
        } else {
            view.getLayoutParams().height = maxHeight;
            view.getLayoutParams().width = (int) (maxHeight * ratio);
        }
    }
}
