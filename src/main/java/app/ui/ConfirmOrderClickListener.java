/*
 * Opens ConfirmOrderActivity for one order when its confirm button is clicked, passing the order
 * id in a Bundle under the "id" key.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

import app.model.OrderItem;

public class ConfirmOrderClickListener implements View.OnClickListener {
    private final ListViewAllOrderAdapter adapter;
    private final OrderItem item;

    public ConfirmOrderClickListener(ListViewAllOrderAdapter adapter, OrderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The id is read from the held item at click time, so a later change to item.orderId is
        // picked up.
        String orderId = item.orderId;
        Intent intent = new Intent(adapter.context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
