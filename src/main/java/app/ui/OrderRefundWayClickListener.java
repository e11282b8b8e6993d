/*
 * Opens RefundWayActivity for an order in the RvOrderAdapter list. It passes the id of the order's
 * refund under "rid", the same key that AllOrderRefundWayClickListener uses.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.RefundWayActivity;
import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.obvimex.libhttp.model.OrderBean;

/**
 * {@link RvOrderAdapter} 中打开退款方式页面的点击监听器
 */
public class OrderRefundWayClickListener implements View.OnClickListener {

    public final OrderBean order;
    public final RvOrderAdapter adapter;

    public OrderRefundWayClickListener(RvOrderAdapter adapter, OrderBean order) {
        this.order = order;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent orderIntent = new Intent(RvOrderAdapter.getContext(adapter), RefundWayActivity.class);
        // The refund is read when the click happens and must not be null, or getId throws
        // NullPointerException.
        String id = order.getRefund().getId();
        Bundle bundle2 = new Bundle();
        bundle2.putString("rid", id);
        orderIntent.putExtras(bundle2);
        RvOrderAdapter.getContext(adapter).startActivity(orderIntent);
    }
}
