/*
 * Binds CalenderCourseActivity's pager, top bar and course list from an inflated layout by id, and
 * clears those fields again on unbind.
 */
package com.valrira.hpcalligraphy.activity;

import butterknife.internal.Utils;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.TopBar;

public class CalenderCourseActivity_ViewBinding implements Unbinder {
    public CalenderCourseActivity target;

    /**
     * Each lookup is required, so a missing view or a wrong type fails here instead of leaving a
     * null field on the activity.
     */
    public CalenderCourseActivity_ViewBinding(CalenderCourseActivity target, View source) {
        this.target = target;

        target.vpCalender = Utils.findRequiredViewAsType(source, R.id.vp_calender, "field 'vpCalender'", ViewPager.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.courseListView = Utils.findRequiredViewAsType(source, R.id.list_course, "field 'courseListView'", ListView.class);
    }

    @Override
    public void unbind() {
        CalenderCourseActivity target = this.target;
        // Only the first unbind clears the fields; any later call throws because target is already
        // null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vpCalender = null;
        target.topBar = null;
        target.courseListView = null;
    }
}
