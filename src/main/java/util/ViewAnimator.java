package util;

import android.view.View;

/**
 * Changes a view's visibility with a short fade: to VISIBLE it fades in from transparent, to
 * GONE/INVISIBLE it fades out and then takes the new visibility.
 */
public class ViewAnimator {

    public static final long DURATION = 300;

    public static void setVisibilityAnimated(final View view, final int visibility) {
        view.animate().cancel();
        if (visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(DURATION).setListener(null);
        } else {
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(visibility);
                    view.setAlpha(1f);
                }
            });
        }
    }
}
