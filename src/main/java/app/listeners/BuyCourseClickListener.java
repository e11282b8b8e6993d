/*
 * Handles the buy button on the course detail screen. Each click logs an analytics event. It then
 * submits an order for the course, or opens the fast-login screen if there is no login token.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 购买课程点击事件
 */
public class BuyCourseClickListener implements View.OnClickListener {
    private final CourseDetailCallback parent;

    public BuyCourseClickListener(CourseDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(parent.activity, "course_notbuy_buytop");
        // A null token means the user is not logged in. No order is started, so the user must tap
        // again after logging in.
        if (CourseDetailActivity.getToken(parent.activity) != null) {
            CourseDetailActivity.submitOrderFor(parent.activity, parent.courseId);
        } else {
            Intent intent = new Intent(parent.activity, FastLoginActivity.class);
            parent.activity.startActivity(intent);
        }
    }
}
