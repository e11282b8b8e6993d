/*
 * Keeps the old homework screen in landscape while following which way the device is turned.
 * Sensor angles pick normal or reverse landscape, and a new orientation is requested only when
 * that pick differs from the current one.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.valrira.hpcalligraphy.activity.OldDoHomeworkActivity;

public class OldDoHomeworkOrientationListener extends OrientationEventListener {
    public final OldDoHomeworkActivity activity;

    public OldDoHomeworkOrientationListener(OldDoHomeworkActivity activity, Context context) {
        super(context);
        this.activity= activity;

    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The bounds are exclusive. An angle of 90 stores 8 (reverse landscape) and 270 stores 0
        // (landscape). Readings such as 10, 180 or the unknown value -1 leave the stored choice
        // unchanged.
        if (orientation > 45 && orientation < 135) {
            OldDoHomeworkActivity.setLandscapeOrientation(activity, 8);
        } else if (orientation > 225 && orientation < 315) {
            OldDoHomeworkActivity.setLandscapeOrientation(activity, 0);
        }

        // This acts only while the configuration is already landscape and the pick has changed, so
        // repeated sensor events do not keep calling setRequestedOrientation with the same value.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && OldDoHomeworkActivity.getCurrentOrientation(activity) != OldDoHomeworkActivity.getLandscapeOrientation(activity)) {
            OldDoHomeworkActivity.setCurrentOrientation(activity, OldDoHomeworkActivity.getLandscapeOrientation(activity));
            activity.setRequestedOrientation(OldDoHomeworkActivity.getLandscapeOrientation(activity));
        }
    }
}
