/*
 * Checks the chosen recharge amount and opens the payment screen with it under the extra
 * "payMoney". The amount comes from a static getter on OnlineRechargeActivity, so it is
 * class-level state rather than per instance. The activity instance is used for the one-time-offer
 * check, the contexts and starting the screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.OnlineRechargeActivity;
import com.valrira.hpcalligraphy.activity.PayActivity;

public class OnlineRechargeClickListener implements View.OnClickListener {
    public final OnlineRechargeActivity activity;

    public OnlineRechargeClickListener(OnlineRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // There are three outcomes: a positive amount proceeds, zero asks the user to choose or
        // enter an amount, and a negative amount falls through with no feedback.
        if (OnlineRechargeActivity.getSelectedMoney() > 0) {
            // Only the amount 488 is checked against isFirstPurchaseOnly. When that returns true,
            // the purchase is refused with a one-time-offer toast instead of opening payment.
            if (OnlineRechargeActivity.getSelectedMoney() == 488) {
                if (OnlineRechargeActivity.isFirstPurchaseOnly(activity)) {
                    Toast.makeText(activity, "该优惠仅限购一次", Toast.LENGTH_SHORT).show();
                } else {
                    Intent pay = new Intent(activity, PayActivity.class);
                    pay.putExtra("payMoney", OnlineRechargeActivity.getSelectedMoney());
                    activity.startActivity(pay);
                }
            } else {
                Intent pay = new Intent(activity, PayActivity.class);
                pay.putExtra("payMoney", OnlineRechargeActivity.getSelectedMoney());
                activity.startActivity(pay);
            }
        } else if (OnlineRechargeActivity.getSelectedMoney() == 0) {
            Toast.makeText(activity.context, "请选择或输入金额", Toast.LENGTH_SHORT).show();
        }
    }
}
