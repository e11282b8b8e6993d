/*
 * Passes a delete request for one order to the order list adapter, which shows its delete window.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

import app.model.OrderItem;

public class OrderDeleteClickListener implements View.OnClickListener {

    public final ListViewAllOrderAdapter adapter;
    public final OrderItem orderItem;
    public final int position;

    public OrderDeleteClickListener(ListViewAllOrderAdapter adapter, OrderItem orderItem, int position) {

        this.adapter = adapter;
        this.orderItem = orderItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Sends the order's id together with the row position captured when the listener was made.
        adapter.showDeleteWindow(orderItem.orderId, position);
    }
}
