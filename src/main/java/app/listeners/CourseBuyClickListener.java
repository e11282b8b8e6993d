/*
 * Handles a click on a purchased course's exercise entry. It logs an analytics event first. It
 * then opens the exercise for the course id when the index is below the threshold, and otherwise
 * shows the course's finished dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.umeng.analytics.MobclickAgent;

public class CourseBuyClickListener implements View.OnClickListener {
    public final CourseDetailCallback owner;
    public final int index;
    public final int threshold;
    public final String id;

    public CourseBuyClickListener(CourseDetailCallback owner, int index, int threshold, String id) {
        this.owner = owner;
        this.index = index;
        this.threshold = threshold;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(owner.activity, "course_havebuy_allexercise");
        // With a threshold of 3, indexes 0 to 2 open the exercise and index 3 shows the dialog.
        if (index < threshold) {
            app.router.Router.getRouter().openExercise(owner.activity, Integer.parseInt(id), "视频");
        } else {
            CourseDetailActivity.showFinishedDialogFor(owner.activity, id);
        }
    }
}
