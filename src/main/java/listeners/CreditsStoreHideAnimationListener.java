package listeners;

import android.view.animation.Animation;

import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

/**
 * End of the favourite icon's second (shrink-back) phase: the set's fillAfter already leaves the
 * icon at full size and alpha, so nothing follows it.
 */
public class CreditsStoreHideAnimationListener implements Animation.AnimationListener {
    public final CriditsStoreSortActivity activity;

    public CreditsStoreHideAnimationListener(CriditsStoreSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
