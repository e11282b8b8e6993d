/*
 * Opens the recharge history screen from the wallet on click. The intent carries no extras and
 * uses startActivity, so no result returns to the wallet.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;
import com.valrira.hpcalligraphy.activity.WalletActivity;

public class WalletRechargeHistoryClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public WalletRechargeHistoryClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, RechargeHistoryActivity.class);
        activity.startActivity(intent);
    }
}
