package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

import app.util.SocialShareHelper;

/**
 * Shares the activity's logo bitmap through the share helper, then closes the share dialog.
 */
public class LiveCourseQqShareClickListener implements android.view.View.OnClickListener {

    public final LiveCourseCenterActivity activity;

    public LiveCourseQqShareClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 分享
        SocialShareHelper.shareImageToQq(activity,null,null,0, LiveCourseCenterActivity.getLogoBitmap(activity),null,1,5);
        LiveCourseCenterActivity.getShareDialog(activity).dismiss();
    }
}
