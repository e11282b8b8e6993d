/*
 * Animation listener that, when an animation ends, attaches the activity's favourite animation to
 * the given image view; start and repeat events do nothing.
 */
package app.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

public class CreditsStoreAnimationListener implements Animation.AnimationListener {
    public final CriditsStoreSortActivity activity;
    public final ImageView imageView;

    public CreditsStoreAnimationListener(CriditsStoreSortActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The favourite animation is fetched from the activity on each end event rather than
        // stored in this listener.
        imageView.setAnimation(CriditsStoreSortActivity.getFavouriteAnimation(activity));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
