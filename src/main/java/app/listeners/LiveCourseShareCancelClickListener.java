package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

/**
 * 直播课中心关闭弹窗回调
 */
public class LiveCourseShareCancelClickListener implements View.OnClickListener {
    private final LiveCourseCenterActivity activity;

    public LiveCourseShareCancelClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This only closes the share dialog the activity holds; no other state changes.
        LiveCourseCenterActivity.getShareDialog(activity).dismiss();
    }
}
