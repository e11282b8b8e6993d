/*
 * Shows the package purchase dialog when the bound view is clicked, through a static helper on the
 * package detail activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;

public class PackageDetailClickListener implements View.OnClickListener {
    public final PackageDetailActivity activity;
    public PackageDetailClickListener(PackageDetailActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { PackageDetailActivity.callShowPurchaseDialog(activity); }
}
