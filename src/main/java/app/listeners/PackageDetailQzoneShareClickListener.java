/*
 * Shows a loading indicator, then shares the package page through shareWebToQq with the stored
 * title, share content, a URL carrying the package id, and the stored image value. Afterwards it
 * closes the purchase dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;

import app.util.SocialShareHelper;

/**
 * ================================================
 * 课程分享按钮点击监听器
 * ================================================
 */
public class PackageDetailQzoneShareClickListener implements View.OnClickListener {

    public final PackageDetailActivity activity;

    public PackageDetailQzoneShareClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.showLoading("正在加载...");

        // This matches the QQ listener except for the 0 in place of 1 and a different URL host;
        // the numbers are passed through unchanged.
        SocialShareHelper.shareWebToQq(
                activity,
                PackageDetailActivity.getPackagePrice(activity),
                PackageDetailActivity.getShareContent(activity),
                "http://mobile.calligraphy.example/#package-detail?id=" + PackageDetailActivity.getPackageId(activity),
                PackageDetailActivity.getPackageTitle(activity),
                0,
                5
        );

        // The purchase dialog is dismissed without waiting for the share to finish.
        PackageDetailActivity.getPurchaseDialog(activity).dismiss();
    }
}
