package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;
import com.valrira.hpcalligraphy.view.PolyvScreencastSearchLayout;

/**
 * Visibility of the homework player's cast-device search. While it is shown the player controls
 * are hidden so they do not cover it.
 */
public class SearchVisibilityListener implements PolyvScreencastSearchLayout.OnSelectListener {
    public final DoHomeworkActivity activity;

    public SearchVisibilityListener(DoHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(View view, int type) {
        if (type == View.VISIBLE) {
            activity.mediaController.hide();
        }
    }
}
