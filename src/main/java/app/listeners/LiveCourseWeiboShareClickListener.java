package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

import app.util.SocialShareHelper;

/**
 * Sina Weibo target of the live share dialog: shares the logo bitmap, then closes the dialog.
 */
public class LiveCourseWeiboShareClickListener implements View.OnClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseWeiboShareClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        SocialShareHelper.shareImageToSina(activity, null, null, 0, LiveCourseCenterActivity.getLogoBitmap(activity), null, 5);
        LiveCourseCenterActivity.getShareDialog(activity).dismiss();
    }
}
