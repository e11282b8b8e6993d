/*
 * Handles a tap on the first payment option of the VIP recharge screen. It restyles the four
 * option rows through the activity's static accessors so only the first looks selected, then
 * stores pay type 1 in the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargePayOptionOneClickListener implements View.OnClickListener {
    /**
     * No row views are cached here. Each tap fetches them from the activity, so the rows restyled
     * are always the ones the activity holds at that moment.
     */
    private final VipRechargeActivity activity;

    public VipRechargePayOptionOneClickListener(VipRechargeActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // All four option backgrounds are set together so none keeps an earlier selection's look;
        // pay type 1 is then recorded.
        VipRechargeActivity.getRlPayOne(activity).setBackgroundResource(R.mipmap.bg_viprecharge_time_blue);
        VipRechargeActivity.getRlPayTwo(activity).setBackgroundResource(R.drawable.bg_vip_pay_normal);
        VipRechargeActivity.getRlPayThree(activity).setBackgroundResource(R.mipmap.bg_viprecharge_time_gray);
        VipRechargeActivity.getRlPayFour(activity).setBackgroundResource(R.mipmap.bg_viprecharge_price_gray);
        VipRechargeActivity.setPayType(activity, 1);
    }
}
