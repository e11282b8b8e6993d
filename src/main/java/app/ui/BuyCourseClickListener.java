/*
 * Forwards a click on a course row in a package list to the adapter's buyCourse, passing that
 * course's cid.
 */
package app.ui;

import android.view.View;

import app.model.PackageCourseItem;

import com.valrira.hpcalligraphy.adapter.MyListViewPackageCourseAdapter;

public class BuyCourseClickListener implements View.OnClickListener {
    public final PackageCourseItem packageCourse;
    public final MyListViewPackageCourseAdapter adapter;

    public BuyCourseClickListener(MyListViewPackageCourseAdapter adapter, PackageCourseItem packageCourse) {
        this.adapter = adapter;
        this.packageCourse = packageCourse;
    }

    @Override
    public void onClick(View v) {
        // The cid is read from packageCourse when the click happens, not when the listener is
        // built.
        adapter.buyCourse(packageCourse.cid);
    }
}
