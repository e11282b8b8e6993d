/*
 * Runs the same share flow as the QQ and Qzone listeners but through shareWebToWeixin. It uses its
 * own URL host and the same 1 and 5 arguments as the QQ listener.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import app.util.SocialShareHelper;

/**
 * 购买弹窗中"分享"按钮的点击监听：
 * 显示 loading "正在加载..."；调用 SocialShareHelper.shareWebToWeixin(activity, packagePrice, shareContent, shareurl, packageTitle, 1, 5) 分享套餐 web 信息；
 * dismiss purchaseDialog。
 */
public class PackageDetailWechatShareClickListener implements View.OnClickListener {

    private final PackageDetailActivity activity;

    public PackageDetailWechatShareClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 显示 loading
        activity.showLoading("正在加载...");
        // The package id is appended after "id=" in a fixed URL, so the shared link points at this
        // package's detail page.
        String shareurl = "http://app.example/#package-detail?id=" + PackageDetailActivity.getPackageId(activity);
        SocialShareHelper.shareWebToWeixin(activity, PackageDetailActivity.getPackagePrice(activity),
                PackageDetailActivity.getShareContent(activity), shareurl,
                PackageDetailActivity.getPackageTitle(activity), 1, 5);
        // Closing the purchase dialog happens right after the share call returns.
        PackageDetailActivity.getPurchaseDialog(activity).dismiss();
    }
}
