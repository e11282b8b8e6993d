/*
 * Runs when an image animation on the goods detail screen ends and assigns the activity's settle
 * animation set to the same image view; the start and repeat events do nothing.
 */
package app.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.activity.GoodsDetailActivity;

/**
 * 图片动画监听
 */
public class ImageAnimationListener implements Animation.AnimationListener {
    private final GoodsDetailActivity activity;
    private final ImageView imageView;

    public ImageAnimationListener(GoodsDetailActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This runs only at the end, so the settle animation comes after the first one instead of
        // overlapping it.
        imageView.setAnimation(GoodsDetailActivity.getSettleAnimationSet(activity));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
