/*
 * Closes the VIP recharge screen by finishing its activity on click, without setting a result.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargeCloseListener implements View.OnClickListener {
    public final VipRechargeActivity activity;

    public VipRechargeCloseListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
