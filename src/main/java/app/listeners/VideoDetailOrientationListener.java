/*
 * Follows the device's physical rotation between the two landscape orientations for the old video
 * detail screen, but only while the screen is already in landscape; portrait is never requested
 * here.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.valrira.hpcalligraphy.activity.VideoDetailActivityOld;

public class VideoDetailOrientationListener extends OrientationEventListener {

    public final VideoDetailActivityOld activity;

    public VideoDetailOrientationListener(VideoDetailActivityOld videoDetailActivity, Context context) {
        super(context);
        this.activity = videoDetailActivity;
    }

    @Override
    public void onOrientationChanged(int orientation) {

        // Angles 46 to 134 pick reverse landscape and 226 to 314 pick landscape; any other angle,
        // including unknown (-1), keeps the previous target.
        if (orientation > 45 && orientation < 135) {
            VideoDetailActivityOld.setTargetOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (orientation > 225 && orientation < 315) {
            VideoDetailActivityOld.setTargetOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Storing the applied value means setRequestedOrientation is called only on a real
            // change, not on every sensor event.
            if (VideoDetailActivityOld.getCurrentOrientation(activity) != VideoDetailActivityOld.getTargetOrientation(activity)) {
                VideoDetailActivityOld.setCurrentOrientation(activity, VideoDetailActivityOld.getTargetOrientation(activity));
                this.activity.setRequestedOrientation(VideoDetailActivityOld.getTargetOrientation(activity));
            }
        }
    }
}
