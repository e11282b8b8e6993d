package app.listeners;

import android.support.design.widget.TabLayout;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

/**
 * 课程标签选择监听
 */
public class CourseTabSelectedListener implements TabLayout.b_2 {
    public final CourseCenterActivity activity;

    public CourseTabSelectedListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.e_2 tab) {

    }

    @Override
    public void b(TabLayout.e_2 tab) {

    }

    @Override
    public void c(TabLayout.e_2 tab) {
        // Of the three callbacks only this one acts, calling animateFab with true; the other two
        // are empty.
        CourseCenterActivity.animateFab(activity,true);
    }
}
