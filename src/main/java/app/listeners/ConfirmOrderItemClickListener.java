/*
 * Applies the tapped coupon to the order confirmation screen. It keeps three things on the
 * activity in step: the adapter highlight, the chosen coupon id and the discount amount.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

/**
 * 优惠券列表的 {@link AdapterView.OnItemClickListener}：
 * 触发 ticketAdapter.changeselected(position) 高亮当前优惠券，根据选中的
 * TicketsBean 更新 selectedUtId 与 discount（解析 val 字段），
 * 打印 couponId 日志后用 "立减x元" 模板刷新 discountText。
 */
public class ConfirmOrderItemClickListener implements AdapterView.OnItemClickListener {

    private final ConfirmOrderActivity activity;

    public ConfirmOrderItemClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes both the adapter and the activity's ticket list, so the two must
        // hold the tickets in the same order.
        ConfirmOrderActivity.getTicketAdapter(activity).changeselected(position);
        ConfirmOrderActivity.setSelectedUtId(activity,
                ConfirmOrderActivity.getTickets(activity).get(position).getUt_id());
        // val must be a decimal integer string, e.g. "10" gives a discount of 10 and the label
        // "立减10元"; any other text makes parseInt throw after selectedUtId has already changed.
        ConfirmOrderActivity.setDiscount(activity,
                Integer.parseInt(ConfirmOrderActivity.getTickets(activity).get(position).getVal()));
        Log.i("BackcouponId", ConfirmOrderActivity.getCouponId(activity));
        ConfirmOrderActivity.getDiscountText(activity).setText("立减" + ConfirmOrderActivity.getDiscount(activity) + "元");
    }
}
