package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.RvUseCouponAdapter;
import com.umeng.analytics.MobclickAgent;

public class CouponCourseClickListener implements View.OnClickListener {
    private final RvUseCouponAdapter.CouponCourseHolder holder;

    public CouponCourseClickListener(RvUseCouponAdapter.CouponCourseHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The analytics event is logged before navigating, so every click records it. The course
        // id goes under "cid" and the subject id under "subject_id".
        MobclickAgent.onEvent(holder.adapter.getContext(), "coursecenter_itemmid");
        Intent intent = new Intent(holder.adapter.getContext(), VideoDetailActivity.class);
        intent.putExtra("cid", holder.courseBean.getId());
        intent.putExtra("subject_id", holder.courseBean.getSid());
        holder.adapter.getContext().startActivity(intent);
    }
}
