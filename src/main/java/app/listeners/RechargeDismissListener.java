/*
 * Click handler that closes the recharge screen's dialog, which it fetches through
 * RechargeActivity's static accessor at click time.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RechargeActivity;

public class RechargeDismissListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeDismissListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public void onClick(View v) {
        RechargeActivity.getDialog(activity).dismiss();
    }
}
