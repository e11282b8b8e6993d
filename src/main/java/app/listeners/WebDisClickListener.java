/*
 * Share-button handler for the web page screen. A jump type of "invite_type" shows the QR-code
 * share, and any other non-null jump type opens share options for the page's title, description,
 * URL and image. Separately, when flow is enabled it opens share options for a package-detail link
 * built from the package id, so both branches can fire on one click.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WebDisActivity;

public class WebDisClickListener implements View.OnClickListener {
    public final WebDisActivity activity;

    public WebDisClickListener(WebDisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WebDisActivity.getJumpType(activity) != null) {
            if (WebDisActivity.getJumpType(activity).equals("invite_type")) {
                activity.showShareWithQrCode(activity.context);
            } else {
                WebDisActivity.showShareOptionsFor(activity,WebDisActivity.getPageTitle(activity), WebDisActivity.getDescription(activity), WebDisActivity.getJumpUrl(activity), WebDisActivity.getImageUrl(activity));
            }
        }
        if (WebDisActivity.isFlowEnabled(activity)) {
            WebDisActivity.showShareOptionsFor(activity,WebDisActivity.getPageTitle(activity), WebDisActivity.getShareText(activity), "http://mobile.course-app.example/#package-detail?id=" + WebDisActivity.getPackageId(activity), WebDisActivity.getImageUrl(activity));
        }
    }
}
