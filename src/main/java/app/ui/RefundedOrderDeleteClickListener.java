/*
 * Holds an order and its row position from construction, and on a click asks the adapter to show
 * its delete window for that order's oid and position.
 */
package app.ui;

import android.view.View;

import app.model.OrderItem;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class RefundedOrderDeleteClickListener implements View.OnClickListener {
    public final int position;
    public final OrderItem order;
    public final ListViewAllOrderAdapter adapter;

    public RefundedOrderDeleteClickListener(ListViewAllOrderAdapter adapter, OrderItem order, int position) {
        this.adapter = adapter;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.showDeleteWindow(order.oid, position);
    }
}
