/*
 * Opens the video detail screen for the course bound to a row's holder, logging an analytics event
 * first. The course id and subject id are sent as "cid" and "subject_id". The screen is started
 * for a result with request code 5007, so the hosting activity receives the reply; this is why the
 * context is cast to Activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvMyCourseAdapter;
import com.umeng.analytics.MobclickAgent;

public class MyCourseItemClickListener implements View.OnClickListener {
    private final RvMyCourseAdapter.ViewHolder holder;

    public MyCourseItemClickListener(RvMyCourseAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        MobclickAgent.onEvent(RvMyCourseAdapter.getContext(holder.adapter), "mycourse_item_mid");
        Intent intent = new Intent(RvMyCourseAdapter.getContext(holder.adapter), VideoDetailActivity.class);
        intent.putExtra("cid", holder.course.getCid());
        intent.putExtra("subject_id", holder.course.getSid());
        ((Activity) RvMyCourseAdapter.getContext(holder.adapter)).startActivityForResult(intent, 5007);
    }
}
