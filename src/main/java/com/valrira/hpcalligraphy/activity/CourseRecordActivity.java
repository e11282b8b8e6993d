/*
 * Shows the user's course records in a vertical RecyclerView. initViews sets the title, the back
 * icon and an adapter with a custom item animator, and initData queues getCourseRecord(1) with a
 * CourseRecordCallback given this activity. The view fields are filled by
 * CourseRecordActivity_ViewBinding, and getCourseAdapter exposes the adapter to outside classes.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CourseRecordCallback;
import app.listeners.CourseRecordBackListener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.MyRVCourseRecordAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;

import animator.RecyclerItemAnimator;

public class CourseRecordActivity extends BaseActivity {

    public TextView iconBack;
    public TextView tvTitle;
    public RecyclerView rvCourserecord;
    public MyRVCourseRecordAdapter adapter;

    public static MyRVCourseRecordAdapter getCourseAdapter(CourseRecordActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_record;
    }

    @Override
    public void initListeners() {
        iconBack.setOnClickListener(new CourseRecordBackListener(this));
    }

    @Override
    public void initData() {
        apiService.getCourseRecord(1)
                .enqueue(new CourseRecordCallback(this));
    }

    @Override
    public void initViews() {
        iconBack.setTypeface(typeface);
        tvTitle.setText(R.string.title_course_record);
        // The adapter is built without data; rows arrive later from the record request.
        adapter = new MyRVCourseRecordAdapter(context);
        rvCourserecord.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvCourserecord.setItemAnimator(new RecyclerItemAnimator());
        rvCourserecord.setAdapter(adapter);
    }
}
