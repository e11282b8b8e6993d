/*
 * Runs when the delete dialog's confirm button is pressed. It passes the order id to the adapter
 * listener's deleteOrder and then dismisses the dialog.
 */
package app.ui;

import android.app.AlertDialog;

import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;

public class DeleteOrderConfirm implements MyDailogBuilder.PositiveButtonListener {
    public final DeleteOrderClick parent;

    public DeleteOrderConfirm(DeleteOrderClick deleteOrderClick) {
        this.parent = deleteOrderClick;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        RvOrderAdapter.getListener(this.parent.adapter).deleteOrder(this.parent.order.getId());
        dialog.dismiss();
    }
}
