/*
 * Opens ConfirmOrderActivity for an order, passing its id. When the first product's is_package
 * value is "2", it also passes "type" = "goOndemandList". The activity is started for a result
 * with request code 5005, so the hosting activity receives that code back.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;
import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.obvimex.libhttp.model.OrderBean;

public class PayOrderClick implements View.OnClickListener {
    public final RvOrderAdapter adapter;
    public final OrderBean order;

    public PayOrderClick(RvOrderAdapter rvOrderAdapter, OrderBean orderBean) {
        this.adapter = rvOrderAdapter;
        this.order = orderBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(RvOrderAdapter.getContext(this.adapter), ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", this.order.getId());
        // Only the first product is checked, so the order needs at least one product or get(0)
        // throws. Any other is_package value leaves "type" unset.
        if (this.order.getProduct().get(0).getIs_package().equals("2")) {
            bundle.putString("type", "goOndemandList");
        }
        intent.putExtras(bundle);
        ((Activity) RvOrderAdapter.getContext(this.adapter)).startActivityForResult(intent, 5005);
    }
}
