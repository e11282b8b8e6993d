/*
 * Opens VideoDetailActivity for the course bound to a coupon list row, after logging an analytics
 * event through MobclickAgent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvUseCouponAdapter;
import com.umeng.analytics.MobclickAgent;

public class CouponCourseClickListener implements View.OnClickListener {
    private final RvUseCouponAdapter.CourseViewHolder holder;

    public CouponCourseClickListener(RvUseCouponAdapter.CourseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The context comes from RvUseCouponAdapter's static getContext accessor, which is called
        // again for each use with the holder's adapter.
        MobclickAgent.onEvent(RvUseCouponAdapter.getContext(holder.adapter), "coursecenter_itemmid");
        Intent intent = new Intent(RvUseCouponAdapter.getContext(holder.adapter), VideoDetailActivity.class);
        // The course id goes under "cid" and its subject under "subject_id". Both are put straight
        // on the Intent rather than through a Bundle.
        intent.putExtra("cid", holder.courseBean.getId());
        intent.putExtra("subject_id", holder.courseBean.getSid());
        RvUseCouponAdapter.getContext(holder.adapter).startActivity(intent);
    }
}
