/*
 * Click handler on the recharge screen that colors the Alipay check icon RGB (0, 183, 238) and
 * sets the activity's price index to 3, whichever view was clicked.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

public class VipRechargeTabClickListener implements View.OnClickListener {
    public final VipRechargeActivity activity;

    public VipRechargeTabClickListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VipRechargeActivity.getIconAlipayCheck(activity).setTextColor(Color.rgb(0, 183, 238));
        VipRechargeActivity.setPriceIndex(activity, 3);
    }
}
