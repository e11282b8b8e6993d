/*
 * Decides what a refund tap does. A free order, or one past the time limit, only gets a toast. Any
 * other order opens RequestRefundActivity with its id under "oid", started for a result with
 * request code 5004.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.activity.RequestRefundActivity;
import com.valrira.hpcalligraphy.adapter.RvOrderAdapter;
import com.obvimex.libhttp.model.OrderBean;

public class RefundClick implements View.OnClickListener {
    public final RvOrderAdapter adapter;
    public final OrderBean order;
    /**
     * A time in milliseconds, given by the caller and compared with the refund limit in onClick.
     */
    public final long time;

    public RefundClick(RvOrderAdapter rvOrderAdapter, OrderBean orderBean, long j) {
        this.adapter = rvOrderAdapter;
        this.order = orderBean;
        this.time = j;
    }

    @Override
    public void onClick(View view) {
        // Only the exact string "0" counts as free. An amount written as "0.00" goes on to the
        // time check.
        if (this.order.getAmount().equals("0")) {
            Toast.makeText(RvOrderAdapter.getContext(this.adapter), "免费课程无法申请退款哟~", Toast.LENGTH_SHORT).show();
        } else if (this.time > 259200000L) {
            Toast.makeText(RvOrderAdapter.getContext(this.adapter), "该订单已过退款期限：三个工作日，无法退款", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(RvOrderAdapter.getContext(this.adapter), RequestRefundActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("oid", this.order.getId());
            intent.putExtras(bundle);
            ((Activity) RvOrderAdapter.getContext(this.adapter)).startActivityForResult(intent, 5004);
        }
    }
}
