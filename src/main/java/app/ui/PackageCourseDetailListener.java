/*
 * Opens CourseDetailActivity for a course in a package list. It passes the course cid under "cid"
 * and launches from the adapter's context without asking for a result.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.PackageCourseItem;

import com.valrira.hpcalligraphy.activity.CourseDetailActivity;
import com.valrira.hpcalligraphy.adapter.MyListViewPackageCourseAdapter;

public class PackageCourseDetailListener implements View.OnClickListener {
    public final PackageCourseItem packageCourse;
    public final MyListViewPackageCourseAdapter adapter;

    public PackageCourseDetailListener(MyListViewPackageCourseAdapter adapter, PackageCourseItem packageCourse) {
        this.adapter = adapter;
        this.packageCourse = packageCourse;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CourseDetailActivity.class);
        Bundle bundle = new Bundle();
        // The cid is read from packageCourse at click time. This listener and
        // PackageCourseOpenListener build identical intents.
        bundle.putString("cid", packageCourse.cid);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
