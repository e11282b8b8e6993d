/*
 * Selects the third VIP payment option when clicked. The other three option backgrounds are reset
 * to their normal look, the third gets the blue one, then pay type 2 is stored.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargeTabListener implements View.OnClickListener {
    public final VipRechargeActivity activity;
    public VipRechargeTabListener(VipRechargeActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        VipRechargeActivity.getRlPayOne(activity).setBackgroundResource(R.mipmap.bg_viprecharge_time_gray);
        VipRechargeActivity.getRlPayTwo(activity).setBackgroundResource(R.mipmap.bg_viprecharge_price_gray);
        VipRechargeActivity.getRlPayThree(activity).setBackgroundResource(R.mipmap.bg_viprecharge_time_blue);
        VipRechargeActivity.getRlPayFour(activity).setBackgroundResource(R.drawable.bg_vip_pay_normal);
        // Pay type 2 goes with the third option, so the option's position and the stored type
        // differ by one.
        VipRechargeActivity.setPayType(activity, 2);
    }
}
