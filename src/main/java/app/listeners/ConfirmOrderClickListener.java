/*
 * On the confirm-order click, reads coins and amount from the first order info entry as integers
 * into the activity. It then either shows the coins dialog or submits the order.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

/**
 * 确认订单按钮点击
 */
public class ConfirmOrderClickListener implements View.OnClickListener {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.discountPrice = Integer.parseInt(
                ConfirmOrderActivity.getOrderInfoList(activity).get(0).getCoins());
        activity.orderPrice = Integer.parseInt(
                ConfirmOrderActivity.getOrderInfoList(activity).get(0).getAmount());
        // For example, amount 80 with coins 100 shows the dialog when shouldUseCoins holds, while
        // amount 100 with coins 80 submits.
        if (activity.orderPrice < activity.discountPrice && ConfirmOrderActivity.shouldUseCoins(activity)) {
            ConfirmOrderActivity.showCoinsDialog(activity);
        } else {
            activity.submitOrder();
        }
    }
}
