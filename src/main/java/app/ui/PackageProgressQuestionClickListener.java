package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.PackageCourseItem;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.MyListViewPackageCourseAdapter;

/**
 * Question row of a bought package course: opens the course's videos and exercises, as the
 * question row of a course not yet bought does (PackageVideoClickListener).
 */
public class PackageProgressQuestionClickListener implements View.OnClickListener {
    public final MyListViewPackageCourseAdapter adapter;
    public final PackageCourseItem packageCourse;

    public PackageProgressQuestionClickListener(MyListViewPackageCourseAdapter adapter, PackageCourseItem packageCourse) {
        this.adapter = adapter;
        this.packageCourse = packageCourse;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cid", packageCourse.cid);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
