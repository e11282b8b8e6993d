/*
 * Opens the detail page for one item of a paid order when a row of that order's item list is
 * clicked. The item's type picks the screen, and its id is passed as a string extra.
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

public class PaidOrderItemClickListener implements AdapterView.OnItemClickListener{

    /**
     * The adapter is used only for its context, which builds and starts the intents.
     */
    public final ListViewAllOrderAdapter adapter;
    public final OrderItem orderItem;

    public PaidOrderItemClickListener(ListViewAllOrderAdapter adapter, OrderItem orderItem) {

        this.adapter = adapter;
        this.orderItem = orderItem;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        //跳转到课程详情页，传提id，显示数据
        String orderCid = orderItem.items.get(position).id;

        // Reads orderItem.items and type, where the cancelled-order listener reads goods and
        // goodKind. Type 0 opens VideoDetailActivity with the id under "cid". Any other type, for
        // example 1, opens PackageDetailActivity with the id under "sid".
        if (orderItem.items.get(position).type == 0) {
            //课程
            Intent pIntent=new Intent(adapter.context, VideoDetailActivity.class);
            Bundle pBundle=new Bundle();
            pBundle.putString("cid", orderCid);
            pIntent.putExtras(pBundle);
            adapter.context.startActivity(pIntent);
        } else {
            //套餐
            Intent toPackageIntent =new Intent(adapter.context, PackageDetailActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("sid",orderCid);
            toPackageIntent.putExtras(bundle);
            adapter.context.startActivity(toPackageIntent);
        }
    }
}
