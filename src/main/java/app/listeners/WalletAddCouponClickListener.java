/*
 * Click handler in the wallet screen that opens the activity's add-coupon dialog on each click;
 * the dialog and any coupon handling belong to the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WalletActivity;

/**
 * 钱包界面点击回调
 */
public class WalletAddCouponClickListener implements View.OnClickListener {
    private final WalletActivity activity;

    public WalletAddCouponClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WalletActivity.showAddCouponDialog(activity);
    }
}
