/*
 * Sensor-driven listener that keeps the homework screen in whichever landscape direction the
 * device is physically held. The rotation angle picks a saved landscape orientation. While the
 * configuration is landscape, the activity is re-requested in that orientation whenever it differs
 * from the current one.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.valrira.hpcalligraphy.activity.DoHomeworkActivity;

/**
 * 做作业页面屏幕方向更改回调
 */
public class DoHomeworkOrientationListener extends OrientationEventListener {
    private final DoHomeworkActivity activity;

    public DoHomeworkOrientationListener(DoHomeworkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int rotation) {


        // 保存当前的screen orientation
        if (rotation > 45 && rotation < 135) {
            DoHomeworkActivity.setSavedOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (rotation > 225 && rotation < 315) {
            DoHomeworkActivity.setSavedOrientation(activity, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // 跟随系统
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                DoHomeworkActivity.getCurrentOrientation(activity) != DoHomeworkActivity.getSavedOrientation(activity)) {

            DoHomeworkActivity.setCurrentOrientation(activity, DoHomeworkActivity.getSavedOrientation(activity));
            activity.setRequestedOrientation(DoHomeworkActivity.getSavedOrientation(activity));
        }
    }
}
