/*
 * Share-panel button that shares a course package page to QQ. It uses the activity's share text
 * and a link built from the package id, shows loading first and closes the share dialog after.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import app.util.SocialShareHelper;

public class WebDisPackageQqShareListener implements View.OnClickListener {
    public final WebDisActivity activity;
    public final String title;
    public final String packageId;
    public final String summary;

    public WebDisPackageQqShareListener(WebDisActivity activity, String title, String packageId, String summary) {
        this.activity = activity;
        this.title = title;
        this.packageId = packageId;
        this.summary = summary;
    }

    @Override
    public void onClick(View v) {

        activity.showLoading("正在加载...");

        // The link is a fixed page address with the package id appended; for example, id 12 ends
        // the link in id=12.
        SocialShareHelper.shareWebToQq(activity, title, WebDisActivity.getShareText(activity), "http://mobile.example/#package-detail?id=" + packageId, summary, 1, 5);
        //关闭分享面板
        WebDisActivity.getShareDialog(activity).dismiss();
    }
}
