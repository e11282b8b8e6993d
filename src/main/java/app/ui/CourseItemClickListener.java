/*
 * Opens the video detail screen for a course-center row. It logs an analytics event, puts the
 * course cid into the intent extras and starts VideoDetailActivity for a result.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CourseCenterActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvCourseCenterAdapter;
import com.umeng.analytics.MobclickAgent;

public class CourseItemClickListener implements View.OnClickListener {
    public final RvCourseCenterAdapter.CourseViewHolder holder;

    public CourseItemClickListener(RvCourseCenterAdapter.CourseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(RvCourseCenterAdapter.getContext(holder.adapter), "coursecenter_itemmid");
        Intent intent = new Intent(RvCourseCenterAdapter.getContext(holder.adapter), VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cid", holder.courseBean.getCid());
        // The launch below casts the adapter's context to CourseCenterActivity, so that context
        // must be one. The result comes back to that activity tagged with request code 1111.
        intent.putExtras(bundle);
        ((CourseCenterActivity) RvCourseCenterAdapter.getContext(holder.adapter)).startActivityForResult(intent, 1111);
    }
}
