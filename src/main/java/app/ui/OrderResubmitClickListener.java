/*
 * Forwards a resubmit click on an order row to the adapter's re_submit, with the order's oid and
 * the row position.
 */
package app.ui;

import android.view.View;

import app.model.OrderItem;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class OrderResubmitClickListener implements View.OnClickListener {
    public final ListViewAllOrderAdapter adapter;
    public final int position;
    public final OrderItem order;

    public OrderResubmitClickListener(ListViewAllOrderAdapter adapter, OrderItem order, int position) {
        this.adapter = adapter;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The oid is read at click time, while the position stays fixed from construction.
        String oid = order.oid;
        adapter.re_submit(oid, position);
    }
}
