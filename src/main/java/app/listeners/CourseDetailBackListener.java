/*
 * Back handler for the course detail screen that logs one of two analytics events, chosen by the
 * activity's lock state, then finishes the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.umeng.analytics.MobclickAgent;

public class CourseDetailBackListener implements View.OnClickListener {
    public final CourseDetailActivity activity;

    public CourseDetailBackListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A true getIsLock sends the bought-course event key and false sends the not-bought key.
        if (CourseDetailActivity.getIsLock(activity)) {
            MobclickAgent.onEvent(activity, "course_havebuy_back");
        } else {
            MobclickAgent.onEvent(activity, "course_notbuy_back");

        }
        activity.finish();
    }
}
