/*
 * Click handler that closes the coupon dialog on the confirm-order screen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

/**
 * Closes the order activity's dialog, with no other action.
 */
public class ConfirmOrderCouponDialogDismissListener implements android.view.View.OnClickListener {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderCouponDialogDismissListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getCouponDialog is read at click time, so the dialog must exist then; the chosen coupon
        // and the price are not touched here.
        ConfirmOrderActivity.getCouponDialog(activity).dismiss();
    }
}
