/*
 * Handles the buy button on a course the user has not bought. It logs an analytics event, then
 * either submits an order for the owner's course or sends the user to fast login.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.umeng.analytics.MobclickAgent;

public class CourseNotBuyClickListener implements View.OnClickListener {
    public final CourseDetailCallback owner;

    public CourseNotBuyClickListener(CourseDetailCallback courseNotBuyHolder) {
        owner = courseNotBuyHolder;
    }

    @Override  
    public void onClick(View view) {
        MobclickAgent.onEvent(this.owner.activity, "course_notbuy_buybottom");
        // A non-null token counts as logged in; any other case opens login without placing an
        // order.
        if(CourseDetailActivity.getToken(owner.activity) != null) {
            CourseDetailActivity.submitOrderFor(owner.activity, owner.courseId);
            return;
        }
        Intent intent = new Intent(owner.activity, FastLoginActivity.class);
        owner.activity.startActivity(intent);
    }
}
