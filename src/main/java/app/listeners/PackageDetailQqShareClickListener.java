/*
 * Shares the package page to QQ. It shows a loading indicator and passes the stored title, share
 * content, a URL ending in the package id, and the stored image value to SocialShareHelper. Then
 * it dismisses the purchase dialog.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.PackageDetailActivity;

public class PackageDetailQqShareClickListener implements View.OnClickListener {
    public final PackageDetailActivity activity;

    public PackageDetailQqShareClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // This call passes 1 where the Qzone listener passes 0; the trailing 5 is the same in
        // every share listener here.
        SocialShareHelper.shareWebToQq(activity,
                PackageDetailActivity.getPackagePrice(activity),
                PackageDetailActivity.getShareContent(activity),
                "http://mobile.courses.example/#package-detail?id=" + PackageDetailActivity.getPackageId(activity),
                PackageDetailActivity.getPackageTitle(activity),
                1,
                5);
        // The dialog closes right after the share is started, and the loading indicator is not
        // dismissed here.
        PackageDetailActivity.getPurchaseDialog(activity).dismiss();
    }
}
