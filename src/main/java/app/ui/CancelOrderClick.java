/*
 * Asks the user to confirm cancelling an order, in a dialog with a cancel button and a confirm
 * button. Only the confirm button, through CancelOrderConfirm, passes the order to the adapter's
 * listener.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.model.OrderBean;

public class CancelOrderClick implements View.OnClickListener {
    public final RvOrderAdapter adapter;
    public final OrderBean order;

    public CancelOrderClick(RvOrderAdapter rvOrderAdapter, OrderBean orderBean) {
        this.adapter = rvOrderAdapter;
        this.order = orderBean;
    }

    @Override
    public void onClick(View view) {
        MyDailogBuilder myDailogBuilder = new MyDailogBuilder(RvOrderAdapter.getContext(this.adapter), R.style.OrderDialogTheme);
        myDailogBuilder.setMessage("确认取消此订单?");
        myDailogBuilder.addCancelButton();
        // The confirm listener keeps a reference back to this click, so it can read the adapter
        // and the order when pressed.
        myDailogBuilder.setPositiveButton("确定", new CancelOrderConfirm(this));
        myDailogBuilder.create();
        myDailogBuilder.show();
    }
}
