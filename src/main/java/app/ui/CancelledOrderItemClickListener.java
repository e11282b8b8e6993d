/*
 * Opens the detail page for one goods entry of an order when a row of that order's goods list is
 * clicked. The entry's goodKind picks the screen, and its id is passed as a string extra.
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

public class CancelledOrderItemClickListener implements AdapterView.OnItemClickListener {
    public final OrderItem orderData;
    public final ListViewAllOrderAdapter adapter;

    public CancelledOrderItemClickListener(ListViewAllOrderAdapter adapter, OrderItem orderData) {
        this.adapter = adapter;
        this.orderData = orderData;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is used directly as an index into orderData.goods, so the list's rows
        // have to follow that list's order.
        String Id = orderData.goods.get(position).id;
        int goodKind = orderData.goods.get(position).goodKind;
        // A goodKind of 0 opens VideoDetailActivity with the id under "cid". Any other value, for
        // example 1, opens PackageDetailActivity with the id under "sid".
        if(goodKind == 0){
            Intent intent = new Intent(adapter.context, VideoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cid", Id);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }else {
            Intent intent = new Intent(adapter.context, PackageDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("sid", Id);
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
