/*
 * Handles a click on one payment option of the order confirmation screen. When available credits
 * are above zero, it highlights the payment label in blue and sets pay type 3. Otherwise it sets
 * pay type 3 only when the balance is insufficient. With a sufficient balance it shows a toast
 * asking the user to switch off the credit payment first, and it changes nothing.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

public class ConfirmOrderOppoPayClickListener implements View.OnClickListener {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderOppoPayClickListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void onClick(View view) {
        // With positive credits the option is always taken; the balance check below only runs when
        // credits are zero or negative.
        if (ConfirmOrderActivity.getAvailableCredits(activity) > 0) {
            ConfirmOrderActivity.getPaymentTextView(activity).setTextColor(Color.rgb(0, 183, 238));
            ConfirmOrderActivity.setPayType(activity,3);
        } else {
            if (ConfirmOrderActivity.isBalanceSufficient(activity)) {
                //余额足够，弹出提示，让用户需要第三方支付请关闭余额
                Toast.makeText(activity.context, "您的账户余额足够支付，若需第三方支付，请先关闭呐样币支付", Toast.LENGTH_SHORT).show();
            } else {
                //余额不够，可以选择第三方支付
                ConfirmOrderActivity.getPaymentTextView(activity).setTextColor(Color.rgb(0, 183, 238));
                ConfirmOrderActivity.setPayType(activity,3);
            }
        }
    }
}
