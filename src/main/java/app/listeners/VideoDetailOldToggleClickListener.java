/*
 * Flips the face-panel visibility on the older video detail screen: each click reads the current
 * value and stores its opposite, so two clicks restore the starting state.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailOldToggleClickListener implements View.OnClickListener {
    public final VideoDetailActivityOld activity;

    public VideoDetailOldToggleClickListener(VideoDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoDetailActivityOld.setFaceVisibleFor(activity, !VideoDetailActivityOld.isFaceVisibleFor(activity));
    }
}
