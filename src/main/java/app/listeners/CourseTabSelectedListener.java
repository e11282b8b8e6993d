/*
 * Course center tab listener that ignores selection and unselection and reacts only when the
 * already selected tab is tapped again, by calling animateFab with true.
 */
package app.listeners;

import android.support.design.widget.TabLayout;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;

/**
 * 课程标签选择监听
 */
public class CourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseCenterActivity activity;

    public CourseTabSelectedListener(CourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        CourseCenterActivity.animateFab(activity,true);
    }
}
