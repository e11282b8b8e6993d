/*
 * Share-panel button that shares a course package page to WeChat. It sends the package title, the
 * activity's share text, a link built from the package id and the given image.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class WebDisPackageWechatShareClickListener implements View.OnClickListener {
    public final String title;
    public final String packageId;
    public final String shareImage;
    public final WebDisActivity activity;

    public WebDisPackageWechatShareClickListener(WebDisActivity activity, String title, String packageId, String shareImage) {
        this.activity = activity;
        this.title = title;
        this.packageId = packageId;
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View view) {
        activity.showLoading("正在加载...");
        // The image field goes in as the picture argument. The link host differs from the one used
        // by the QQ and Qzone buttons.
        SocialShareHelper.shareWebToWeixin(activity,
                title,
                WebDisActivity.getShareText(activity),
                "http://mobile.shop.example/#package-detail?id=" + packageId,
                shareImage,
                1, 5);
        // The share dialog is closed right after the call. The loading indicator shown above is
        // not hidden here.
        WebDisActivity.getShareDialog(activity).dismiss();
    }
}
