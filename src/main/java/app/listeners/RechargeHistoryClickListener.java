/*
 * Opens the recharge history screen from the recharge screen on click, with no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RechargeActivity;
import com.valrira.hpcalligraphy.activity.RechargeHistoryActivity;

public class RechargeHistoryClickListener implements android.view.View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeHistoryClickListener(RechargeActivity rechargeActivity) {
        activity = rechargeActivity;
    }

    @Override
    public void onClick(View view) {
        // Here the activity itself, rather than a context field, serves as the intent's context.
        Intent intent = new Intent(activity, RechargeHistoryActivity.class);
        activity.startActivity(intent);
    }
}
