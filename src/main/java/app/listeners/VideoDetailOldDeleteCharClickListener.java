/*
 * Click listener that hands each tap to the activity's deleteInputChar, whichever view was tapped.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailOldDeleteCharClickListener implements View.OnClickListener {
    /**
     * Set once at construction and used for every tap.
     */
    public final VideoDetailActivityOld activity;

    public VideoDetailOldDeleteCharClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards the tap to deleteInputChar.
        activity.deleteInputChar();
    }
}
