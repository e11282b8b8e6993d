/*
 * Forwards a delete click on a cancelled order to the adapter's showDeleteWindow, passing the
 * order's id and the list position captured when this listener was built.
 */
package app.ui;

import android.view.View;

import app.model.OrderItem;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class CancelledOrderDeleteClickListener implements View.OnClickListener { private final ListViewAllOrderAdapter adapter;
    private final OrderItem item;
    private final int position;

    public CancelledOrderDeleteClickListener(ListViewAllOrderAdapter adapter, OrderItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showDeleteWindow(item.id, position);
    }
}
