/*
 * Shares a course package page through the QQ share helper, passing 0 where the QQ-chat button
 * passes 1 and using a different link host. Loading is shown first and the share dialog is closed
 * after the call.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

/**
 * 课程包分享点击监听
 */
public class WebDisPackageQzoneShareClickListener implements View.OnClickListener {
    public final WebDisActivity activity;
    public final String title;
    public final String packageId;
    public final String description;

    public WebDisPackageQzoneShareClickListener(WebDisActivity activity, String title, String packageId, String description) {
        this.activity = activity;
        this.title = title;
        this.packageId = packageId;
        this.description = description;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // packageId is appended by string concatenation, so a null id would give a link ending in
        // id=null.
        SocialShareHelper.shareWebToQq(activity, title, WebDisActivity.getShareText(activity), "http://share.example/#package-detail?id=" + packageId, description, 0, 5);
        WebDisActivity.getShareDialog(activity).dismiss();
    }
}
