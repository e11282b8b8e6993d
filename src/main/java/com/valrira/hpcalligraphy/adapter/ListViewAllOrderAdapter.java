/*
 * Fills each row of an order list, picking one of four row styles from the order's status: 1 is
 * awaiting payment, 2 is paid, 3 is refunded, and any other value is cancelled. Each row's nested
 * course list and its two buttons get click-listener objects that are handed this adapter, the
 * order item and, where needed, the row position. showCancelWindow and showDeleteWindow open a
 * confirm dialog whose OK button gets the order id and position. cancelOrder, deleteOrder and
 * re_submit enqueue Retrofit requests whose callbacks receive the adapter and the row position.
 * The success listeners and confirmDialog are public fields, so objects holding the adapter can
 * reach them.
 */
package com.valrira.hpcalligraphy.adapter;

import app.ui.CancelOrderCallback;
import app.ui.CancelThenConfirmCallback;
import app.ui.CancelWindowClickListener;
import app.ui.ConfirmOrderClickListener;
import app.ui.DeleteOrderCallback;
import app.ui.DeleteOrderClickListener;
import app.ui.DialogDismissClickListener;
import app.ui.OrderCancelClickListener;
import app.ui.OrderDeleteClickListener;
import app.ui.RefundedOrderDeleteClickListener;
import app.ui.OrderItemClickListener;
import app.ui.PaidOrderItemClickListener;
import app.ui.RefundedOrderItemClickListener;
import app.ui.CancelledOrderItemClickListener;
import app.ui.OrderResubmitClickListener;
import app.ui.RefundClickListener;
import app.ui.AllOrderRefundWayClickListener;
import app.ui.RefundDeadlineClickListener;
import app.ui.CancelledOrderDeleteClickListener;

import app.model.OrderItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.application.APP;
import com.valrira.hpcalligraphy.view.MyListView;
import com.obvimex.libhttp.RetrofitClient;

import util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 全部订单adapter
 */
public class ListViewAllOrderAdapter extends ArrayAdapter<OrderItem> {
    /**
     * Kept separately from getContext() because the dialog methods cast it to Activity, so the
     * adapter must be built with an Activity for those methods to work.
     */
    public Context context;
    /**
     * Holds the "Login" preferences; each value read from it in the constructor is null if its key
     * is missing.
     */
    public SharedPreferences shadata;

    public String rawCookies;
    public String csrf_code_key;
    public String csrf_code_value;
    public String token;

    /**
     * Set only through the setters below; this class never calls either listener itself, so they
     * exist for the objects that receive the adapter.
     */
    public DeleteSuccessListener mDeleteSuccessListener;
    public CancelSuccessListener mCancelSuccessListener;
    /**
     * Replaced each time a cancel or delete dialog is opened, so it always refers to the most
     * recently shown dialog, the one the dismiss listener can reach through the adapter.
     */
    public AlertDialog confirmDialog;

    public RequestQueue mQueue =null;

    /**
     * One holder type serves all four row styles; the row style decides only which buttons are
     * wired and how they look.
     */
    private class OrderViewHolder {
        public TextView orderNoText;
        public TextView orderTimeText;
        public MyListView courseList;
        public TextView titleText;
        public TextView courseCountText;
        public TextView statusText;
        public Button leftButton;
        public Button rightButton;

    }


    /**
     * Passes 0 as the resource id because getView inflates its own layouts and never uses
     * ArrayAdapter's default view creation.
     */
    public ListViewAllOrderAdapter(Context context, List<OrderItem> objects) {
        super(context, 0, objects);
        this.context = context;

        mQueue = APP.getRequestQueue();

        shadata = context.getSharedPreferences("Login", Context.MODE_PRIVATE);
        rawCookies = shadata.getString("Cookies", null);
        csrf_code_key = shadata.getString("csrf_code_key", null);

        token = shadata.getString("token", null);
    }


    //取消订单
    public final void cancelOrder(String oid, final int postion) {
        // Runs asynchronously; the callback gets this adapter and the position so it can act on
        // the right row once the response arrives.
        RetrofitClient.getAPIService().postCancelRefundOrder(oid)
                .enqueue(new CancelOrderCallback(this,postion));
    }



    //删除订单
    public final void deleteOrder(String oid, final int postion) {
        // Same asynchronous pattern as cancelOrder, with a callback that receives the adapter and
        // the row position.
        RetrofitClient.getAPIService().postDeleteOrder(oid)
                .enqueue(new DeleteOrderCallback(this,postion));
    }

    public void setonCancelSuccessListener(CancelSuccessListener listener) {
        mCancelSuccessListener = listener;
    }

    public void setonDeleteSuccessListener(DeleteSuccessListener listener) {
        mDeleteSuccessListener = listener;
    }


    //重新提交订单
    public final void re_submit(String oid, final int postion){
        // The id is parsed to an int, so an id that is not a decimal integer throws
        // NumberFormatException before any request is sent. The callback is also given the raw id
        // string.
        RetrofitClient.getAPIService().postNewlyBuy(Integer.parseInt(oid))
                .enqueue(new CancelThenConfirmCallback(this, postion, oid));
    }

    //取消订单（弹出取消提示框）
    public final void showCancelWindow(String oid, int postion) {
        // Builds a bare AlertDialog and fills its window with a custom title-less layout instead
        // of using the builder's title, message and buttons.
        confirmDialog = new AlertDialog.Builder(context).create();
        Window window = confirmDialog.getWindow();
        // show() comes before setContentView because AlertDialog installs its own layout when it
        // is first shown, which would otherwise replace the custom layout.
        confirmDialog.show();
        window.setContentView(R.layout.alertdialog_notitle);
        // Throws ClassCastException if the adapter was built with a non-Activity context.
        Display mDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 84% of the display width; for example, a 1080 px wide display gives (int)
        // 907.2 = 907 px.
        params.width = (int) (mDisplay.getWidth() * 0.84);
        window.setAttributes(params);
        TextView tv = window.findViewById(R.id.dialog_message);
        tv.setText(R.string.order_dialog_delete);
        Button gotoOrder = window.findViewById(R.id.ok);
        Button keep = window.findViewById(R.id.cancel);
        // OK passes the id and position on to the cancel listener; the dialog itself performs no
        // request.
        gotoOrder.setOnClickListener(new OrderCancelClickListener(this,oid,postion));
        keep.setOnClickListener(new DialogDismissClickListener(this));

    }

    //删除订单（弹出删除提示框）
    public final void showDeleteWindow(String oid, int postion) {
        // Same dialog setup as showCancelWindow. Only the message string and the OK listener
        // differ, and OK here hands the id and position to the delete listener.
        confirmDialog = new AlertDialog.Builder(context).create();
        Window window = confirmDialog.getWindow();
        confirmDialog.show();
        window.setContentView(R.layout.alertdialog_notitle);
        Display mDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (mDisplay.getWidth() * 0.84);
        window.setAttributes(params);
        TextView tv = window.findViewById(R.id.dialog_message);
        tv.setText(R.string.order_dialog_refund);
        Button gotoOrder = window.findViewById(R.id.ok);
        Button keep = window.findViewById(R.id.cancel);
        gotoOrder.setOnClickListener(new DeleteOrderClickListener(this,oid,postion));
        keep.setOnClickListener(new DialogDismissClickListener(this));

    }


    /**
     * Must be greater than every value getItemViewType returns; those values are 1 to 4, so 5
     * keeps them in range and slot 0 is never used.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Any status other than 1, 2 or 3 falls through to type 4, so unknown statuses are shown
        // as cancelled orders.
        OrderItem item = getItem(position);
        if (item.status == 1) {
            return 1;
        } else if (item.status == 2) {
            return 2;
        } else if (item.status == 3) {
            return 3;
        } else {
            return 4;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder matching this row's type is ever non-null; the others stay null for the
        // whole call.
        OrderViewHolder holder1 = null;
        OrderViewHolder holder2 = null;
        OrderViewHolder holder3 = null;
        OrderViewHolder holder4 = null;

        final OrderItem item = getItem(position);
        int nColType = getItemViewType(position);
        // A recycled convertView is only passed back for the same view type, so a tag read in the
        // else branch always belongs to the same row style.
        if (convertView == null) {
            if (nColType == 1) {
                holder1 = new OrderViewHolder();
                // Each style inflates the same layout and differs only in the settings applied
                // below.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_list_waitpayorder, null);
                holder1.orderNoText = (TextView) convertView.findViewById(R.id.tvOrderNo);
                holder1.orderTimeText = (TextView) convertView.findViewById(R.id.tvOrderTime);
                holder1.statusText = (TextView) convertView.findViewById(R.id.tvStatus);
                holder1.titleText = (TextView) convertView.findViewById(R.id.tvTitle);
                holder1.courseCountText = (TextView) convertView.findViewById(R.id.tvCourseCount);
                holder1.leftButton = (Button) convertView.findViewById(R.id.btn_left);
                holder1.rightButton = (Button) convertView.findViewById(R.id.cancel);
                holder1.courseList = (MyListView) convertView.findViewById(R.id.listview_order);
                convertView.setTag(holder1);
            } else if (nColType == 2) {
                holder2 = new OrderViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_list_waitpayorder, null);
                holder2.orderNoText = (TextView) convertView.findViewById(R.id.tvOrderNo);
                holder2.orderTimeText = (TextView) convertView.findViewById(R.id.tvOrderTime);
                holder2.statusText = (TextView) convertView.findViewById(R.id.tvStatus);
                holder2.titleText = (TextView) convertView.findViewById(R.id.tvTitle);
                holder2.courseCountText = (TextView) convertView.findViewById(R.id.tvCourseCount);
                holder2.leftButton = (Button) convertView.findViewById(R.id.btn_left);
                holder2.rightButton = (Button) convertView.findViewById(R.id.cancel);
                // Hidden once when the view is inflated and never shown again; because recycled
                // views of type 2 go only to type 2 rows, paid rows keep the left button hidden
                // even though later code sets its text and listener.
                holder2.leftButton.setVisibility(View.GONE);
                holder2.courseList = (MyListView) convertView.findViewById(R.id.listview_order);

                convertView.setTag(holder2);
            } else if (nColType == 3) {
                holder3 = new OrderViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_list_waitpayorder, null);
                holder3.orderNoText = (TextView) convertView.findViewById(R.id.tvOrderNo);
                holder3.orderTimeText = (TextView) convertView.findViewById(R.id.tvOrderTime);
                holder3.statusText = (TextView) convertView.findViewById(R.id.tvStatus);
                holder3.titleText = (TextView) convertView.findViewById(R.id.tvTitle);
                holder3.courseCountText = (TextView) convertView.findViewById(R.id.tvCourseCount);
                holder3.leftButton = (Button) convertView.findViewById(R.id.btn_left);
                holder3.rightButton = (Button) convertView.findViewById(R.id.cancel);
                holder3.courseList = (MyListView) convertView.findViewById(R.id.listview_order);


                convertView.setTag(holder3);



            } else if (nColType == 4) {
                holder4 = new OrderViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_list_waitpayorder, null);
                holder4.orderNoText = (TextView) convertView.findViewById(R.id.tvOrderNo);
                holder4.orderTimeText = (TextView) convertView.findViewById(R.id.tvOrderTime);
                holder4.statusText = (TextView) convertView.findViewById(R.id.tvStatus);
                holder4.titleText = (TextView) convertView.findViewById(R.id.tvTitle);
                holder4.courseCountText = (TextView) convertView.findViewById(R.id.tvCourseCount);
                holder4.leftButton = (Button) convertView.findViewById(R.id.btn_left);
                holder4.rightButton = (Button) convertView.findViewById(R.id.cancel);
                holder4.courseList = (MyListView) convertView.findViewById(R.id.listview_order);


                convertView.setTag(holder4);

            }
        } else {
            if (nColType == 1) {
                holder1 = (OrderViewHolder) convertView.getTag();
            } else if (nColType == 2) {
                holder2 = (OrderViewHolder) convertView.getTag();
            } else if (nColType == 3) {
                holder3 = (OrderViewHolder) convertView.getTag();
            } else if (nColType == 4) {
                holder4 = (OrderViewHolder) convertView.getTag();

            }
        }

        //待付款
        if (nColType == 1) {
            // Every field is rewritten on each bind because a recycled view still shows the
            // previous order's values.
            holder1.orderNoText.setText("订单号：" + item.orderNo);
            holder1.orderTimeText.setText("下单时间：" + item.orderTime);
            // Each order carries its own course adapter, so the nested list changes whenever the
            // row is rebound.
            holder1.courseList.setAdapter(item.courseAdapter);
            holder1.courseList.setOnItemClickListener(new OrderItemClickListener(this,item));
            holder1.titleText.setText(item.totalPrice);
            holder1.courseCountText.setText("共" + item.courseCount + "个课程，订单金额：");
            holder1.statusText.setText("待支付 ");
            // Left button goes on to payment confirmation; the right button opens the cancel
            // dialog through showCancelWindow's listener.
            holder1.leftButton.setOnClickListener(new ConfirmOrderClickListener(this, item));
            holder1.rightButton.setOnClickListener(new CancelWindowClickListener(this, item, position));

        } else if (nColType == 2) { //已支付
            holder2.orderNoText.setText("订单号：" + item.orderNo);
            holder2.orderTimeText.setText("下单时间：" + item.orderTime);
            holder2.courseList.setAdapter(item.courseAdapter);
            holder2.courseList.setOnItemClickListener(new PaidOrderItemClickListener(this,item));
            holder2.titleText.setText(item.totalPrice);
            holder2.courseCountText.setText("共" + item.courseCount + "个课程，订单金额：");
            holder2.statusText.setText("支付成功 ");
            holder2.leftButton.setText(R.string.order_delete);
            holder2.leftButton.setTextColor(Color.rgb(51,51,51));
            holder2.leftButton.setBackgroundResource(R.drawable.bg_order_btn_grey);
            holder2.leftButton.setOnClickListener(new OrderDeleteClickListener(this, item, position));
            // Formats the current time to text and parses it back so both times go through the
            // same parsing as the pay time, which also drops milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String time_now = sdf.format(new Date());
            String pay_time = item.payTime;
            // Converts a dash-separated date into the slash form that the deprecated Date(String)
            // parser accepts; payTime must be non-null for paid orders, or replaceAll throws
            // NullPointerException.
            pay_time = pay_time.replaceAll("-", "/");
            Date d = new Date(pay_time);
            Date d2 = new Date(time_now);
            // Elapsed milliseconds since payment; negative if the pay time lies in the future.
            long diff = d2.getTime() - d.getTime();

            // 259200000 ms is 3 × 24 × 3600 × 1000, which is 3 days. When more time than that has
            // passed, the button keeps the same label but turns blue and opens the deadline
            // listener instead of the refund flow.
            if (diff > 259200000) { // 超过3天
                holder2.rightButton.setText("申请退款");
                // Layout params are rebuilt on each bind as 75×27 dp, aligned to the parent's
                // right edge.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        DensityUtil.dp2px(context, 75), DensityUtil.dp2px(context, 27));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder2.rightButton.setLayoutParams(layoutParams);
                holder2.rightButton.setBackgroundResource(R.drawable.bg_order_btn_blue);
                holder2.rightButton.setOnClickListener(new RefundDeadlineClickListener(this));
            } else {
                holder2.rightButton.setText("申请退款");
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        DensityUtil.dp2px(context, 75), DensityUtil.dp2px(context, 27));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder2.rightButton.setLayoutParams(layoutParams);
                holder2.rightButton.setBackgroundResource(R.drawable.bg_order_btn_grey);
                // Within the 3-day window the grey button starts the refund flow for this order.
                holder2.rightButton.setOnClickListener(new RefundClickListener(this,item));

            }
        } else if (nColType == 3) { //退款完成
            holder3.orderNoText.setText("订单号：" + item.orderNo);
            holder3.orderTimeText.setText("下单时间：" + item.orderTime);
            holder3.courseList.setAdapter(item.courseAdapter);
            holder3.courseList.setOnItemClickListener(new RefundedOrderItemClickListener(this,item));
            holder3.titleText.setText(item.totalPrice);
            holder3.courseCountText.setText("共" + item.courseCount + "个课程，订单金额：");
            holder3.statusText.setText("已退款 ");
            holder3.leftButton.setText(R.string.order_delete);
            holder3.leftButton.setTextColor(Color.rgb(51,51,51));
            holder3.leftButton.setBackgroundResource(R.drawable.bg_order_btn_grey);
            // Refunded rows get their own delete listener class, which receives the position so
            // the row can be located after deletion.
            holder3.leftButton.setOnClickListener(new RefundedOrderDeleteClickListener(this, item, position));
            holder3.rightButton.setText(R.string.order_refund);
            // The right button on refunded rows opens the refund-way listener for this item.
            holder3.rightButton.setOnClickListener(new AllOrderRefundWayClickListener(this,item));

        } else if (nColType == 4) { //已取消
            holder4.orderNoText.setText("订单号：" + item.orderNo);
            holder4.orderTimeText.setText("下单时间：" + item.orderTime);
            holder4.courseList.setAdapter(item.courseAdapter);
            holder4.courseList.setOnItemClickListener(new CancelledOrderItemClickListener(this,item));
            holder4.titleText.setText(item.totalPrice);
            holder4.courseCountText.setText("共" + item.courseCount + "个课程，订单金额：");
            holder4.statusText.setText("已取消");
            holder4.leftButton.setText("删除订单");
            holder4.leftButton.setTextColor(Color.rgb(51,51,51));
            holder4.leftButton.setBackgroundResource(R.drawable.bg_order_btn_grey);
            // Cancelled rows use a separate delete listener class, again given the position of the
            // row.
            holder4.leftButton.setOnClickListener(new CancelledOrderDeleteClickListener(this, item, position));
            holder4.rightButton.setText(R.string.order_resubmit);
            // Resubmitting receives the position as well; re_submit above is the method that sends
            // the request again by order id.
            holder4.rightButton.setOnClickListener(new OrderResubmitClickListener(this,item,position));

        }

        // If the type were outside 1 to 4 and convertView were null, this would return null;
        // getItemViewType never yields such a type.
        return convertView;
    }


    /**
     * Both callbacks receive the adapter position of the affected row.
     */
    public interface DeleteSuccessListener {
        void onSuccess(int position);
    }
    public interface CancelSuccessListener {
        void onSuccess(int position);
    }
}
