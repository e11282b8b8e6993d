/*
 * Opens the refund request screen for one order, passing that order's id as the "oid" string
 * extra.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestRefundActivity;
import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

import app.model.OrderItem;

public class RefundClickListener implements View.OnClickListener {

    public final ListViewAllOrderAdapter adapter;
    public final OrderItem orderItem;

    public RefundClickListener(ListViewAllOrderAdapter adapter, OrderItem orderItem) {

        this.adapter = adapter;
        this.orderItem = orderItem;
    }

    @Override
    public void onClick(View v) {
        Intent refundIntent = new Intent(adapter.context, RequestRefundActivity.class);
        Bundle data = new Bundle();
        // The order's id is read when the row is tapped and sent unchanged as the only extra.
        data.putString("oid", orderItem.orderId);
        refundIntent.putExtras(data);
        // Started through the adapter's context, which must be able to launch activities.
        adapter.context.startActivity(refundIntent);
    }
}
