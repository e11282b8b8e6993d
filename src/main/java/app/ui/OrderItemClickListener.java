/*
 * Opens the detail screen for one course inside an order when its row in the order's course list
 * is tapped. The screen is chosen by the course type.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

import app.model.OrderItem;

public class OrderItemClickListener implements AdapterView.OnItemClickListener {
    private final ListViewAllOrderAdapter adapter;
    private final OrderItem item;

    public OrderItemClickListener(ListViewAllOrderAdapter adapter, OrderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes item.courses directly, so the list view's rows must match
        // that list one for one. Otherwise the wrong course opens or an IndexOutOfBoundsException
        // is thrown.
        String tid = item.courses.get(position).id;
        // Type 0 opens VideoDetailActivity with the id under "cid". Every other type opens
        // PackageDetailActivity with the id under "sid".
        if (item.courses.get(position).type == 0) {
            Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cid", tid);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, PackageDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("sid", tid);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
