/*
 * Handles a click on the back icon of the big-picture screen by calling onBackPressed, the same
 * path the system back key takes.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussBigPicActivity;

public class DiscussBigPicIconBackListener implements View.OnClickListener {
    public final DiscussBigPicActivity activity;

    public DiscussBigPicIconBackListener(DiscussBigPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
