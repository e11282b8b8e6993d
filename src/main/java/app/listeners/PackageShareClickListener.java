/*
 * Shares a package detail page when clicked. It shows a loading indicator, then builds the page
 * link from the package id. It passes the title, the activity's share text, that link and the
 * image URL to SocialShareHelper.shareWebToWeixin. Finally it dismisses the share dialog.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class PackageShareClickListener implements View.OnClickListener {
    public final WebDisActivity activity;
    public final String title;
    public final String packageId;
    public final String imageUrl;

    public PackageShareClickListener(WebDisActivity activity, String title, String packageId, String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.packageId = packageId;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        SocialShareHelper.shareWebToWeixin(activity, title, WebDisActivity.getShareText(activity), "http://mobile.learning.example/#package-detail?id=" + packageId, imageUrl, 0, 5);
        WebDisActivity.getShareDialog(activity).dismiss();
    }
}
