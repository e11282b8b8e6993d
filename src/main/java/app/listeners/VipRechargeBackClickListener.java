/*
 * Treats a click as the back key on the recharge history screen, so the activity's own
 * onBackPressed decides what happens.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeHistoryActivity;

public class VipRechargeBackClickListener implements View.OnClickListener {
    public final VipRechargeHistoryActivity activity;

    public VipRechargeBackClickListener(VipRechargeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
