/*
 * Shows a list of orders, one row per OrderBean, with id, creation time, amount, a status label, a
 * nested list of products and a row of action buttons. bindHolder drives each row: it stores the
 * row's bean in currentBean, fills the texts and gives the nested RecyclerView a fresh
 * RvOrderItmeProductAdapter. It then calls updateButtons, which picks buttons from the status
 * label and the bean's refund record, and bindListeners, which attaches one listener object per
 * button. updateButtons and showButtons read currentBean instead of taking the bean as a
 * parameter, so they are only valid right after bindHolder has set it for the same row.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.CancelOrderClick;
import app.ui.PayOrderClick;
import app.ui.RefundClick;
import app.ui.OrderRemindClick;
import app.ui.DeleteOrderClick;
import app.ui.OrderRefundWayClickListener;
import app.ui.RefundApplyListener;

import base.BaseRvAdapter;

import callback.OrderActionListener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.obvimex.libhttp.APIService;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.OrderBean;

import app.util.TextHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RvOrderAdapter extends BaseRvAdapter<OrderBean, RvOrderAdapter.OrderViewHolder> {
    public APIService apiService = RetrofitClient.getAPIService();
    /**
     * Bean of the row bound most recently. It is shared by all rows and overwritten on every
     * bindHolder call.
     */
    public OrderBean currentBean;
    public OrderActionListener listener;

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView btnCancelOrder;
        public TextView btnCancelRefund;
        public TextView btnDeleteOrder;
        public TextView btnNewlybuy;
        public TextView btnPay;
        public TextView btnRefund;
        public TextView btnRefundway;
        public LinearLayout llBtn;
        public RecyclerView rvProduct;
        public TextView tvCreattime;
        public TextView tvOrderPrice;
        public TextView tvOrderid;
        public TextView tvStatus;

        /**
         * With isItem false no ButterKnife binding is done and every view field stays null. Only
         * holders built with true can go through bindHolder.
         */
        public OrderViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public RvOrderAdapter(Context context) {
        super(context);
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Maps the status code to its label: "1" to "待支付", "2" to "支付成功", "3" to "已退款" and "4" to
     * "已取消". The values 49 to 52 are the String hash codes of "1" to "4", and each branch still
     * checks equals to rule out a collision. Any other code returns null. A null status fails at
     * hashCode with a NullPointerException.
     */
    public String getStatusText(int position) {
        String status = getDataList().get(position).getStatus();
        int hash = status.hashCode();
        if (hash == 49) {
            if (status.equals("1")) {
                return "待支付";
            }
        } else if (hash == 50) {
            if (status.equals("2")) {
                return "支付成功";
            }
        } else if (hash == 51) {
            if (status.equals("3")) {
                return "已退款";
            }
        } else if (hash == 52 && status.equals("4")) {
            return "已取消";
        }
        return null;
    }

    @Override
    public OrderViewHolder holderForView(View viewroot) {
        return new OrderViewHolder(viewroot, false);
    }

    @Override
    public OrderViewHolder createHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Passes attachToRoot as false because the RecyclerView attaches the row itself.
        return new OrderViewHolder(this.mInflater.inflate(R.layout.item_rv_fragment_order, parent, false), true);
    }

    @Override
    public void bindHolder(OrderViewHolder holder, int position, boolean isScrolling) {
        // Has to come first, since updateButtons and showButtons read currentBean.
        this.currentBean = getDataList().get(position);
        holder.tvOrderid.setText(String.format("订单号:%s", new Object[]{this.currentBean.getOrderid()}));
        holder.tvCreattime.setText(String.format("下单时间:%s", new Object[]{this.currentBean.getCreate_time()}));
        // The amount text goes through TextHelper.colorDigits with the theme orange color and a
        // scale of 1.0f.
        holder.tvOrderPrice.setText(TextHelper.colorDigits(String.format("呐样币:%s", new Object[]{this.currentBean.getAmount()}), this.mContext.getResources().getColor(R.color.theme_orange), 1.0f));
        holder.tvStatus.setText(getStatusText(position));
        // A new product adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous order's products.
        RvOrderItmeProductAdapter productAdapter = new RvOrderItmeProductAdapter(this.mContext);
        holder.rvProduct.setLayoutManager(new LinearLayoutManager(this.mContext));
        holder.rvProduct.setAdapter(productAdapter);
        productAdapter.setData(this.currentBean.getProduct());
        productAdapter.notifyDataSetChanged();
        updateButtons(holder, position);
        bindListeners(holder, this.currentBean);
    }

    /**
     * Buttons follow the same label shown in tvStatus, plus the refund record. Example: a refunded
     * order whose refund status is "1" shows refund-way and cancel-refund, and one with refund
     * status "2" shows refund-way and delete. A paid order whose refund status is "3" shows only
     * refund-way. Otherwise, if its first product's is_package is "2", every button is hidden, and
     * in any other case only refund is shown.
     */
    public final void updateButtons(OrderViewHolder holder, int position) {
        String statusText = getStatusText(position);
        // A null label becomes the empty string, which matches no case and falls through to
        // default.
        switch (statusText == null ? "" : statusText) {
            case "已取消":
                showButtons(holder, R.id.btn_newly_buy, R.id.btn_delete_order);
                break;
            case "已退款":
                if (this.currentBean.getRefund() == null) {
                    showButtons(holder, R.id.btn_refundway);
                } else if (this.currentBean.getRefund().getStatus().equals("2")) {
                    showButtons(holder, R.id.btn_refundway, R.id.btn_delete_order);
                } else if (this.currentBean.getRefund().getStatus().equals("1")) {
                    showButtons(holder, R.id.btn_refundway, R.id.btn_cancel_refund);
                } else {
                    showButtons(holder, R.id.btn_refundway);
                }
                break;
            case "待支付":
                showButtons(holder, R.id.btn_pay, R.id.btn_cancel_order);
                break;
            case "支付成功":
                if (this.currentBean.getRefund() != null && this.currentBean.getRefund().getStatus().equals("3")) {
                    showButtons(holder, R.id.btn_refundway);
                } else if (this.currentBean.getProduct().get(0).getIs_package().equals("2")) {
                    for (int i = 0; i < holder.llBtn.getChildCount(); i++) {
                        // INVISIBLE, so the button row keeps its height while showing
                        // nothing.
                        holder.llBtn.getChildAt(i).setVisibility(View.INVISIBLE);
                    }
                } else {
                    showButtons(holder, R.id.btn_refund);
                }
                break;
            // Unknown status: visibilities are left as the holder's previous binding set them.
            default:
                break;
        }
    }

    /**
     * Sets View.GONE on every child of llBtn, then View.VISIBLE on those whose id is
     * listed. Ids not in llBtn are ignored.
     */
    public void showButtons(OrderViewHolder holder, int... buttonIds) {
        for (int i = 0; i < holder.llBtn.getChildCount(); i++) {
            holder.llBtn.getChildAt(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < holder.llBtn.getChildCount(); i++) {
            for (int buttonId : buttonIds) {
                if (holder.llBtn.getChildAt(i).getId() == buttonId) {
                    // Refund-way gets its right margin set only when a refund record exists. The
                    // margin is 12dp, converted by DensityUtil, for refund status 1 or 2, which
                    // are the cases where updateButtons shows a second button beside it, and 0
                    // otherwise. Example: refund status "2" shows refund-way with a 12dp margin,
                    // next to delete. With no refund record the margin is left as it was.
                    if (buttonId != R.id.btn_refundway || this.currentBean.getRefund() == null) {
                        holder.llBtn.getChildAt(i).setVisibility(View.VISIBLE);
                    } else {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.llBtn.getChildAt(i).getLayoutParams();
                        // The refund status must be numeric here, since Integer.parseInt throws
                        // NumberFormatException otherwise.
                        if (Integer.parseInt(this.currentBean.getRefund().getStatus()) == 2 || Integer.parseInt(this.currentBean.getRefund().getStatus()) == 1) {
                            layoutParams.rightMargin = DensityUtil.dp2px(this.mContext, 12.0f);
                        } else {
                            layoutParams.rightMargin = 0;
                        }
                        holder.llBtn.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * A fresh listener is attached on each bind, so a recycled row's buttons act on the new bean.
     */
    public final void bindListeners(OrderViewHolder holder, OrderBean bean) {
        holder.btnCancelOrder.setOnClickListener(new CancelOrderClick(this, bean));
        holder.btnPay.setOnClickListener(new PayOrderClick(this, bean));
        // Without a pay time, the refund button keeps whatever listener it had from an earlier
        // binding, or none.
        if (bean.getPay_time() != null) {
            // Computes the milliseconds elapsed since payment. The current time is formatted to
            // whole seconds and parsed back. The pay time's dashes become slashes so both strings
            // share one layout for the Date(String) parser, which throws IllegalArgumentException
            // on text it cannot read. The difference is negative if the pay time lies in the
            // future.
            String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
            Date dateEnd = new Date(bean.getPay_time().replaceAll("-", "/"));
            holder.btnRefund.setOnClickListener(new RefundClick(this, bean, new Date(time).getTime() - dateEnd.getTime()));
        }
        holder.btnNewlybuy.setOnClickListener(new OrderRemindClick(this, bean));
        holder.btnDeleteOrder.setOnClickListener(new DeleteOrderClick(this, bean));
        holder.btnRefundway.setOnClickListener(new OrderRefundWayClickListener(this, bean));
        holder.btnCancelRefund.setOnClickListener(new RefundApplyListener(this, bean));
    }

    /**
     * Static accessors for a given adapter's context and listener.
     */
    public static Context getContext(RvOrderAdapter a) { return a.context; }
    public static OrderActionListener getListener(RvOrderAdapter a) { return a.listener; }
}
