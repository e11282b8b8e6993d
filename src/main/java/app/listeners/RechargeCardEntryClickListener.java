/*
 * Opens the card recharge screen from the recharge screen for a result with request code 0, so its
 * outcome returns to this activity's result handling.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CardRechargeActivity;
import com.valrira.hpcalligraphy.activity.RechargeActivity;

public class RechargeCardEntryClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeCardEntryClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CardRechargeActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
