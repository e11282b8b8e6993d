/*
 * On tap, logs the order id and passes it to the adapter listener's confirmOrder, with no
 * confirmation dialog in between.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.obvimex.libhttp.model.OrderBean;

public class OrderRemindClick implements View.OnClickListener {
    public final RvOrderAdapter adapter;
    public final OrderBean order;

    public OrderRemindClick(RvOrderAdapter rvOrderAdapter, OrderBean orderBean) {
        this.adapter = rvOrderAdapter;
        this.order = orderBean;
    }

    @Override
    public void onClick(View view) {
        // The id is parsed only for this log message, yet a non-numeric id throws here and
        // confirmOrder is never reached.
        Log.d("order", Integer.parseInt(this.order.getId()) + "");
        RvOrderAdapter.getListener(this.adapter).confirmOrder(this.order.getId());
    }
}
