/*
 * Shares the package page through shareWebToSina with the stored title, share content, a URL
 * carrying the package id, and the stored image value, between showing loading and closing the
 * purchase dialog.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.PackageDetailActivity;

public class PackageDetailWeiboShareClickListener implements View.OnClickListener {

    public final PackageDetailActivity activity;

    public PackageDetailWeiboShareClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading("正在加载...");
        // Unlike the other share calls, only the trailing 5 is passed here, with no 0 or 1
        // argument.
        SocialShareHelper.shareWebToSina(activity, PackageDetailActivity.getPackagePrice(activity), PackageDetailActivity.getShareContent(activity), "http://mobile.example/#package-detail?id=" + PackageDetailActivity.getPackageId(activity), PackageDetailActivity.getPackageTitle(activity), 5);
        PackageDetailActivity.getPurchaseDialog(activity).dismiss();
    }
}
