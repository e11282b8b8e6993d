/*
 * Handles a click on an order row's cancel button by asking the adapter to show its cancel window
 * for that order.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

import app.model.OrderItem;

public class CancelWindowClickListener implements View.OnClickListener {
    private final ListViewAllOrderAdapter adapter;
    private final OrderItem item;
    private final int position;

    public CancelWindowClickListener(ListViewAllOrderAdapter adapter, OrderItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only the order id and the row position reach the adapter. The position is fixed when the
        // listener is built.
        adapter.showCancelWindow(item.orderId, position);
    }
}
