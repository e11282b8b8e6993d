/*
 * Share target in the live course share dialog that posts the activity's logo bitmap as an image
 * to WeChat. A loading message appears first, and the dialog is dismissed right after the share
 * call is made.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

public class LiveCourseWechatShareClickListener implements View.OnClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseWechatShareClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        SocialShareHelper.shareImageToWeixin(activity, null, null, 0, LiveCourseCenterActivity.getLogoBitmap(activity), null, 1, 5);
        LiveCourseCenterActivity.getShareDialog(activity).dismiss();
    }
}
