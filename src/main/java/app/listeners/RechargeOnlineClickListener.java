/*
 * Click handler on the recharge screen that launches the online recharge screen with a plain
 * startActivity, so, unlike the card-recharge entry, no result is reported back to the recharge
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.OnlineRechargeActivity;
import com.valrira.hpcalligraphy.activity.RechargeActivity;

/**
 * Opens the online recharge screen. No extras are passed.
 */
public class RechargeOnlineClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeOnlineClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OnlineRechargeActivity.class);
        activity.startActivity(intent);
    }
}
