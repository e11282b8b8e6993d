/*
 * On click, passes the id of the order's refund to the adapter's listener by calling
 * cancelRefundOrder.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.obvimex.libhttp.model.OrderBean;

/**
 * 将退款编号交给 {@link RvOrderAdapter} 的监听器的点击回调
 */
public class RefundApplyListener implements View.OnClickListener {

    public final OrderBean order;
    public final RvOrderAdapter adapter;

    public RefundApplyListener(RvOrderAdapter adapter, OrderBean order) {
        this.order = order;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Both the adapter's listener and order.getRefund() must be non-null at click time. The
        // listener is looked up when the click happens.
        RvOrderAdapter.getListener(adapter).cancelRefundOrder(order.getRefund().getId());
    }
}
