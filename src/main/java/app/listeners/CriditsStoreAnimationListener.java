/*
 * Animation listener that, when an animation ends, sets the activity's hide animation on the held
 * image view; it ignores start and repeat events.
 */
package app.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;

public class CriditsStoreAnimationListener implements Animation.AnimationListener {
    private final CriditsStoreSearchActivity activity;
    /**
     * The image view that receives the follow-up animation.
     */
    private final ImageView view;

    public CriditsStoreAnimationListener(CriditsStoreSearchActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.setAnimation(CriditsStoreSearchActivity.getHideAnimation(this.activity));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
