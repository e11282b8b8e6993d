/*
 * Forwards a tap on the pay button of the VIP recharge screen to VipRechargeActivity. It reads the
 * activity's current price index and submits an order with that same index.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargePayClickListener implements View.OnClickListener {

    public final VipRechargeActivity activity;

    public VipRechargePayClickListener(VipRechargeActivity activity) {
        // Only the activity is stored, and the price index is read from it at tap time. A price
        // chosen after this listener was created still decides what gets submitted.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only indices 1 to 3 submit an order, passed through unchanged; any other value does
        // nothing on tap.
        switch (VipRechargeActivity.getPriceIndex(activity)) {
            case 1:
                VipRechargeActivity.submitOrderStatic(activity, 1);
                break;
            case 2:
                VipRechargeActivity.submitOrderStatic(activity, 2);
                break;
            case 3:
                VipRechargeActivity.submitOrderStatic(activity, 3);
                break;
        }
    }
}
