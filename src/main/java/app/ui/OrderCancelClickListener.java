/*
 * Forwards a cancel click on an order row to the adapter's cancelOrder, with the order id and the
 * row position.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class OrderCancelClickListener implements View.OnClickListener {
    public final ListViewAllOrderAdapter adapter;
    public final int position;
    public final String orderId;

    public OrderCancelClickListener(ListViewAllOrderAdapter adapter, String orderId, int position) {
        this.adapter = adapter;
        this.orderId = orderId;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both values are captured at construction and are not refreshed afterwards.
        adapter.cancelOrder(orderId, position);
    }
}
