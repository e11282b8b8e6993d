/*
 * Switches the order confirmation screen to pay type 2 on click. It colours the balance label blue
 * at rgb(0,183,238) and greys the third-party label at rgb(232,232,232).
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

public class ConfirmOrderPayTypeClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderPayTypeClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With a coupon amount above zero the switch is immediate. With no coupon it is refused
        // while the balance is enough, and a toast says the balance already covers payment.
        if (ConfirmOrderActivity.getCouponAmount(activity) > 0) {
            ConfirmOrderActivity.getBalanceText(activity).setTextColor(Color.rgb(0, 183, 238));
            ConfirmOrderActivity.getThirdPayText(activity).setTextColor(Color.rgb(232, 232, 232));
            ConfirmOrderActivity.setPayType(activity, 2);
        } else {
            if (ConfirmOrderActivity.isBalanceEnough(activity)) {
                Toast.makeText(activity.context, "您的账户余额足够支付，若需第三方支付，请先关闭呐样币支付", Toast.LENGTH_SHORT).show();
            } else {
                // This is the same update as the coupon branch and is reached only when the
                // balance is not enough.
                ConfirmOrderActivity.getBalanceText(activity).setTextColor(Color.rgb(0, 183, 238));
                ConfirmOrderActivity.getThirdPayText(activity).setTextColor(Color.rgb(232, 232, 232));
                ConfirmOrderActivity.setPayType(activity, 2);
            }
        }
    }
}
