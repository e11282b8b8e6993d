package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.valrira.hpcalligraphy.activity.WalletActivity;

/** Wallet: opens the study-card recharge screen; its result (1 = recharged) comes back to the wallet. */
public class RechargeClickListener implements View.OnClickListener {
    public final WalletActivity activity;

    public RechargeClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, CardRechargeActivity.class), 0);
    }
}
