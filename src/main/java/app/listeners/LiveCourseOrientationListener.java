/*
 * Follows the device's physical rotation on the live course screen and flips the forced landscape
 * side to match. Sensor angles pick a landscape direction, which is applied only while the screen
 * is already landscape and the direction differs from the current one.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public  class LiveCourseOrientationListener extends OrientationEventListener {

    public final LiveCourseCenterActivity activity;

    public LiveCourseOrientationListener(LiveCourseCenterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {

        // 45 to 135 degrees maps to reverse landscape and 225 to 315 to landscape, both bounds
        // exclusive; other angles, including -1 when the device lies flat, keep the previous
        // default.
        if (orientation > 45 && orientation < 135) {
            LiveCourseCenterActivity.setDefaultOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (orientation > 225 && orientation < 315) {
            LiveCourseCenterActivity.setDefaultOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        if ((activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                && (LiveCourseCenterActivity.getCurrentOrientation(activity) != LiveCourseCenterActivity.getDefaultOrientation(activity))) {
            // Current is updated before the request, so later events in the same range do not
            // request it again.
            LiveCourseCenterActivity.setCurrentOrientation(activity, LiveCourseCenterActivity.getDefaultOrientation(activity));
            activity.setRequestedOrientation(LiveCourseCenterActivity.getDefaultOrientation(activity));
        }
    }
}
