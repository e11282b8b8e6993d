/*
 * Buy button handler on the package detail screen: it calls the activity's submit-order routine
 * with the package id read from that same activity at click time.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;

public class PackageDetailBuyClickListener implements View.OnClickListener {
    public final PackageDetailActivity activity;

    public PackageDetailBuyClickListener(PackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PackageDetailActivity.callSubmitOrder(activity, PackageDetailActivity.getPackageId(activity));
    }
}
