/*
 * Click listener for a VIP recharge tab. It highlights the first price in blue, grays the second,
 * and records price index 2 in the activity.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VipRechargeActivity;

/**
 * ================================================
 * VIP充值选项卡点击监听器
 * ================================================
 */
public class VipTabClickListener implements View.OnClickListener {

    public final VipRechargeActivity activity;

    public VipTabClickListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        VipRechargeActivity.getTvPriceOne(activity).setTextColor(
                Color.rgb(0x00, 0xb7, 0xee)
        );

        VipRechargeActivity.getTvPriceTwo(activity).setTextColor(
                Color.rgb(0xe8, 0xe8, 0xe8)
        );

        // The index is set on every click, so repeated clicks leave the same state.
        VipRechargeActivity.setPriceIndex(activity, 2);
    }
}
