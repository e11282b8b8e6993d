/*
 * Shows a loading indicator on a tap in the live course share dialog, passes the activity's logo
 * bitmap to SocialShareHelper.shareImageToQq, and then closes the dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

import app.util.SocialShareHelper;

//直播课程点击监听器
public class LiveCourseQzoneShareClickListener implements View.OnClickListener {
    public final LiveCourseCenterActivity activity;

    public LiveCourseQzoneShareClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The loading indicator is shown before sharing starts. The share dialog closes only
        // after shareImageToQq returns.
        activity.showLoading("正在加载...");
        // The logo bitmap is the only content sent; every other reference argument is null, and
        // the 0 and 5 are fixed.
        SocialShareHelper.shareImageToQq(
                activity,
                null,
                null,
                0,
                LiveCourseCenterActivity.getLogoBitmap(activity),
                null,
                0, 5);
        LiveCourseCenterActivity.getShareDialog(activity).dismiss();
    }
}
