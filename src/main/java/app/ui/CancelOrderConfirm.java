/*
 * Runs when the cancel dialog's confirm button is pressed. It passes the order id to the adapter
 * listener's cancelOrder and then closes the dialog.
 */
package app.ui;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class CancelOrderConfirm implements MyDailogBuilder.PositiveButtonListener {
    public final CancelOrderClick parent;

    public CancelOrderConfirm(CancelOrderClick cancelOrderClick) {
        this.parent = cancelOrderClick;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        RvOrderAdapter.getListener(this.parent.adapter).cancelOrder(this.parent.order.getId());
        dialog.dismiss();
    }
}
