/*
 * Click handler on the live-course share dialog: shows a loading message, sends the activity's
 * logo image through the WeChat image-share helper, then closes the dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;
import app.util.SocialShareHelper;

/**
 * 分享按钮的点击监听：
 * 显示 loading "正在加载..."；调用 SocialShareHelper.shareImageToWeixin(activity, null, null, 0, logoBitmap, null, 0, 5) 分享 logoBitmap；
 * dismiss shareDialog。
 */
public class LiveCourseMomentsShareClickListener implements View.OnClickListener {

    private final LiveCourseCenterActivity activity;

    public LiveCourseMomentsShareClickListener(LiveCourseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 显示 loading
        activity.showLoading("正在加载...");

        // The dialog is dismissed as soon as the share call returns. The loading message is not
        // hidden here.
        SocialShareHelper.shareImageToWeixin(activity, null, null, 0, LiveCourseCenterActivity.getLogoBitmap(activity), null, 0, 5);
        LiveCourseCenterActivity.getShareDialog(activity).dismiss();
    }
}
