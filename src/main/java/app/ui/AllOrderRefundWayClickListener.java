/*
 * Opens RefundWayActivity for one order when clicked, passing the order's rid as a string extra
 * under "rid". The adapter is used only for its context, which builds the intent and starts the
 * activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.model.OrderItem;

import com.valrira.hpcalligraphy.activity.RefundWayActivity;
import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class AllOrderRefundWayClickListener implements View.OnClickListener {
    public final OrderItem order;
    public final ListViewAllOrderAdapter adapter;

    public AllOrderRefundWayClickListener(ListViewAllOrderAdapter adapter, OrderItem order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RefundWayActivity.class);
        // The rid is read when the click happens, not when the listener is built, so the value
        // sent is the one the order holds at that moment.
        String rid = order.rid;
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
