/*
 * Opens VideoDetailActivity for a course in a package list, with the course cid in the intent
 * extras. It differs from PackageCourseDetailListener only in the target activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.PackageCourseItem;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.MyListViewPackageCourseAdapter;

public class PackageVideoClickListener implements View.OnClickListener {
    public final PackageCourseItem packageCourse;
    public final MyListViewPackageCourseAdapter adapter;

    public PackageVideoClickListener(MyListViewPackageCourseAdapter adapter, PackageCourseItem packageCourse) {
        this.adapter = adapter;
        this.packageCourse = packageCourse;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        // The course id goes under "cid" for VideoDetailActivity. CourseItemClickListener and
        // CancelledOrderItemClickListener use the same key.
        bundle.putString("cid", packageCourse.cid);
        intent.putExtras(bundle);
        // The plain startActivity from the adapter's context means that, unlike
        // CourseItemClickListener, no result comes back and no cast to CourseCenterActivity is
        // needed.
        adapter.context.startActivity(intent);
    }
}
