/*
 * When clicked, shows a loading indicator and shares the current package to WeChat as a web page.
 * The page is built from the package's price, share text and title, with a link ending in its id;
 * the purchase dialog is then closed.
 */
package app.listeners;

import android.view.View;

import app.util.SocialShareHelper;
import com.valrira.hpcalligraphy.activity.PackageDetailActivity;

/**
 * PackageDetailActivity - Share to WeChat.
 */
public class PackageDetailShareClickListener implements View.OnClickListener {

  public final PackageDetailActivity activity;

  public PackageDetailShareClickListener(PackageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Loading is shown here but is not dismissed by this listener.
    activity.showLoading("正在加载...");
    SocialShareHelper.shareWebToWeixin(activity, PackageDetailActivity.getPackagePrice(activity), PackageDetailActivity.getShareContent(activity), "http://mobile.app.example/#package-detail?id=" + PackageDetailActivity.getPackageId(activity), PackageDetailActivity.getPackageTitle(activity),0, 5);
    PackageDetailActivity.getPurchaseDialog(activity).dismiss();
  }
}
