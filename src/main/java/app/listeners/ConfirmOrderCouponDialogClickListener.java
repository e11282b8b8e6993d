/*
 * Opens the order screen's coupon dialog. ConfirmOrderInfoCallback installs this listener on the
 * coupon row when one to three coupons arrive, and the activity is read from that callback.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

public class ConfirmOrderCouponDialogClickListener implements View.OnClickListener {
    private final ConfirmOrderInfoCallback holder;

    public ConfirmOrderCouponDialogClickListener(ConfirmOrderInfoCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ConfirmOrderActivity.showCouponDialog(holder.activity);
    }
}
