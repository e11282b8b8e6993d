/*
 * Selects the second recharge price. The first price label turns light grey (232,232,232), the
 * second turns blue (0,183,238), and the activity's price index becomes 1.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargePriceTwoClickListener implements View.OnClickListener {

    public final VipRechargeActivity activity;

    public VipRechargePriceTwoClickListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VipRechargeActivity.getTvPriceOne(activity).setTextColor(Color.rgb(232, 232, 232));
        VipRechargeActivity.getTvPriceTwo(activity).setTextColor(Color.rgb(0, 183, 238));
        VipRechargeActivity.setPriceIndex(activity, 1);
    }
}
