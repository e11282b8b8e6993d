/*
 * Opens the detail screen for a course tapped inside one order's course list. The tapped position
 * indexes item.courses, so the list view must show the courses in that same order. A course of
 * type 0 opens VideoDetailActivity with its id under "cid"; any other type opens
 * PackageDetailActivity with the id under "sid".
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.model.OrderItem;

import com.valrira.hpcalligraphy.activity.PackageDetailActivity;
import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class RefundedOrderItemClickListener implements AdapterView.OnItemClickListener {
    private final ListViewAllOrderAdapter adapter;
    private final OrderItem item;

    public RefundedOrderItemClickListener(ListViewAllOrderAdapter adapter, OrderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String itemId = item.courses.get(position).id;
        // Only the exact value 0 counts as a video; every other type, including unexpected ones,
        // goes to the package screen.
        if (item.courses.get(position).type==0){
            Intent intent1 = new Intent(adapter.context, VideoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cid", itemId);
            intent1.putExtras(bundle);
            adapter.context.startActivity(intent1);
        }else {
            Intent intent1 = new Intent(adapter.context, PackageDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("sid", itemId);
            intent1.putExtras(bundle);
            adapter.context.startActivity(intent1);
        }
    }
}
