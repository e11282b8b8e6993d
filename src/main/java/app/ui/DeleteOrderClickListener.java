/*
 * Handles a click by handing one order's id and row position to the adapter's deleteOrder.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class DeleteOrderClickListener implements View.OnClickListener {
    private final ListViewAllOrderAdapter adapter;
    private final String orderId;
    private final int position;

    public DeleteOrderClickListener(ListViewAllOrderAdapter adapter, String orderId, int position) {
        this.adapter = adapter;
        this.orderId = orderId;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both values are fixed when the listener is created. A row that shows another order needs
        // a new listener.
        adapter.deleteOrder(orderId, position);
    }
}
