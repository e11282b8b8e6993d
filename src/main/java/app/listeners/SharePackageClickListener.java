/*
 * Shares a package detail page to Sina Weibo: on click it shows a loading message, starts the
 * share, then dismisses the share dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;
import app.util.SocialShareHelper;

public class SharePackageClickListener implements View.OnClickListener {
    public final String shareTitle;
    public final String packageId;
    public final String shareText;
    public final WebDisActivity activity;

    public SharePackageClickListener(WebDisActivity activity, String shareTitle, String packageId, String shareText) {
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.packageId = packageId;
        this.shareText = shareText;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // Two texts are passed: the activity's current share text and the one stored in this
        // listener. The URL appends packageId as given, with no escaping.
        SocialShareHelper.shareWebToSina(activity, shareTitle, WebDisActivity.getShareText(activity),
                "http://mobile.site.example/#package-detail?id=" + packageId, shareText, 5);
        WebDisActivity.getShareDialog(activity).dismiss();
    }
}
