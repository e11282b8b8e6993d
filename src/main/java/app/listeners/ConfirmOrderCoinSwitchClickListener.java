/*
 * Toggles between paying with money and paying with coins on the order screen. It rewrites the
 * price label and the option colours, then flips isPayWithMoney. Blue rgb(0,183,238) marks the
 * chosen option and grey rgb(232,232,232) dims the others. selectedOption becomes 2 or 3 depending
 * on the coupon flag, or 0.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

/**
 * 选择点击回调
 */
public class ConfirmOrderCoinSwitchClickListener implements View.OnClickListener {
    private final ConfirmOrderActivity activity;

    public ConfirmOrderCoinSwitchClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The branch follows the flag as it was before the click. The flip at the end makes each
        // click alternate between the two branches.
        if (ConfirmOrderActivity.isPayWithMoney(activity)) {
            // The price is orderPrice minus the discount. For example, orderPrice 30 with discount 5 shows 25元.
            activity.tvPrice.setText((activity.orderPrice - ConfirmOrderActivity.getDiscount(activity)) + "元");
            // Options are recoloured only when payType is 0, which ConfirmOrderInfoCallback sets
            // when the pay price is not above zero.
            if (ConfirmOrderActivity.getPayType(activity) == 0) {
                if (!ConfirmOrderActivity.isCouponUsed(activity)) {
                    ConfirmOrderActivity.getFirstOption(activity).setTextColor(Color.rgb(0, 183, 238));
                    ConfirmOrderActivity.getSecondOption(activity).setTextColor(Color.rgb(232, 232, 232));
                    ConfirmOrderActivity.setSelectedOption(activity, 2);
                } else {
                    ConfirmOrderActivity.getThirdOption(activity).setTextColor(Color.rgb(0, 183, 238));
                    ConfirmOrderActivity.setSelectedOption(activity, 3);
                }
            }
        } else {

            // A positive coupon amount replaces the label with that amount in 元 and leaves the
            // colours and the selection untouched. Otherwise, with orderPrice 30 and discount 5,
            // the label reads "25呐样币".
            if (ConfirmOrderActivity.getCouponAmount(activity) > 0) {
                activity.tvPrice.setText(ConfirmOrderActivity.getCouponAmount(activity) + "元");
            } else {
                activity.tvPrice.setText((activity.orderPrice - ConfirmOrderActivity.getDiscount(activity)) + "呐样币");
                if (!ConfirmOrderActivity.isCouponUsed(activity)) {
                    ConfirmOrderActivity.getFirstOption(activity).setTextColor(Color.rgb(232, 232, 232));
                    ConfirmOrderActivity.getSecondOption(activity).setTextColor(Color.rgb(232, 232, 232));
                } else {
                    ConfirmOrderActivity.getThirdOption(activity).setTextColor(Color.rgb(232, 232, 232));
                }
                ConfirmOrderActivity.setSelectedOption(activity, 0);
            }
        }
        ConfirmOrderActivity.setPayWithMoney(activity, !ConfirmOrderActivity.isPayWithMoney(activity));
    }
}
