/*
 * Asks for confirmation in a dialog before deleting an order. Only the confirm button, through
 * DeleteOrderConfirm, reaches the adapter listener's deleteOrder; the cancel button leaves the
 * order as it is.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.obvimex.libhttp.model.OrderBean;

public class DeleteOrderClick implements View.OnClickListener {
    public final RvOrderAdapter adapter;
    public final OrderBean order;

    public DeleteOrderClick(RvOrderAdapter rvOrderAdapter, OrderBean orderBean) {
        this.adapter = rvOrderAdapter;
        this.order = orderBean;
    }

    @Override
    public void onClick(View view) {
        MyDailogBuilder myDailogBuilder = new MyDailogBuilder(RvOrderAdapter.getContext(this.adapter), R.style.OrderDialogTheme);
        myDailogBuilder.setMessage("确认取消此订单?");
        myDailogBuilder.addCancelButton();
        // DeleteOrderConfirm reads the adapter and the order back through this object.
        myDailogBuilder.setPositiveButton("确定", new DeleteOrderConfirm(this));
        myDailogBuilder.create();
        myDailogBuilder.show();
    }
}
