/*
 * Handles taps on the first payment option of the confirm order screen: it either refuses the
 * choice with a toast, or highlights this option, greys the other two and sets pay type 1 on the
 * activity.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

/** Pay option 1: selected when money is still to pay, or refused when the coin balance covers the order. */
public class ConfirmOrderWechatPayClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderWechatPayClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The choice is refused only when the coupon amount is zero or less and the balance is
        // enough; the return skips the highlight and the pay type change.
        if (ConfirmOrderActivity.getCouponAmount(activity) <= 0 && ConfirmOrderActivity.isBalanceEnough(activity)) {
            Toast.makeText(activity.context, "您的账户余额足够支付，若需第三方支付，请先关闭呐样币支付", Toast.LENGTH_SHORT).show();
            return;
        }
        ConfirmOrderActivity.getFirstOption(activity).setTextColor(Color.rgb(0, 183, 238));
        ConfirmOrderActivity.getSecondOption(activity).setTextColor(Color.rgb(232, 232, 232));
        ConfirmOrderActivity.getThirdOption(activity).setTextColor(Color.rgb(232, 232, 232));
        ConfirmOrderActivity.setPayType(activity, 1);
    }
}
