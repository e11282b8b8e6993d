/*
 * Connects each view of an order row to the matching field of RvOrderAdapter.OrderViewHolder, and
 * disconnects them again. The constructor fills all thirteen fields from the source view by
 * resource id, and unbind sets the same thirteen back to null. The two lists must be kept in step
 * whenever a field or id is added or removed.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvOrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    public RvOrderAdapter.OrderViewHolder target;

    /**
     * Each lookup is required. If an id is missing from source, or its view is not of the given
     * class, ButterKnife throws an IllegalStateException whose message uses the quoted field
     * description. So the inflated layout must contain every id listed here.
     */
    public RvOrderAdapter$OrderViewHolder_ViewBinding(RvOrderAdapter.OrderViewHolder target, View source) {
        this.target = target;
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvCreattime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'tvCreattime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'btnCancelOrder'", TextView.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", TextView.class);
        target.btnRefund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btnRefund'", TextView.class);
        target.btnNewlybuy = Utils.findRequiredViewAsType(source, R.id.btn_newly_buy, "field 'btnNewlybuy'", TextView.class);
        target.btnCancelRefund = Utils.findRequiredViewAsType(source, R.id.btn_cancel_refund, "field 'btnCancelRefund'", TextView.class);
        target.btnRefundway = Utils.findRequiredViewAsType(source, R.id.btn_refundway, "field 'btnRefundway'", TextView.class);
        target.btnDeleteOrder = Utils.findRequiredViewAsType(source, R.id.btn_delete_order, "field 'btnDeleteOrder'", TextView.class);
        // llBtn is the button row whose children the adapter's updateButtons and showButtons hide
        // and show.
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    }

    public void unbind() {
        RvOrderAdapter.OrderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind call hit the exception above.
        this.target = null;
        target.tvOrderid = null;
        target.tvCreattime = null;
        target.tvStatus = null;
        target.rvProduct = null;
        target.btnCancelOrder = null;
        target.btnPay = null;
        target.btnRefund = null;
        target.btnNewlybuy = null;
        target.btnCancelRefund = null;
        target.btnRefundway = null;
        target.btnDeleteOrder = null;
        target.llBtn = null;
        target.tvOrderPrice = null;
    }
}
