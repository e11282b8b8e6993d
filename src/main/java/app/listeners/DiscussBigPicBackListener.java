/*
 * Click listener that passes a tap on its view to the big-picture activity's onBackPressed, so the
 * tap acts like the back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.DiscussBigPicActivity;

public class DiscussBigPicBackListener implements View.OnClickListener {
    public final DiscussBigPicActivity activity;

    public DiscussBigPicBackListener(DiscussBigPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
