/*
 * Buy button on the package detail screen: it opens the shopping cart when the package is already
 * being purchased, otherwise it adds the package to the cart.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.activity.ShoppingCartActivity;

public class PackageBuyListener implements View.OnClickListener {
    private final PackageDetailActivity activity;

    public PackageBuyListener(PackageDetailActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // The activity's purchasing flag picks the branch, so the same button either opens the
        // cart or requests an add for the current package id.
        if (PackageDetailActivity.isPurchasing(activity)) {
            Intent intent = new Intent(activity.context, ShoppingCartActivity.class);
            activity.startActivity(intent);
        } else {
            // Adding goes through the activity's static helper; this listener does not navigate
            // after the add.
            PackageDetailActivity.callAddToCart(activity,
                    PackageDetailActivity.getPackageId(activity));
        }
    }
}
