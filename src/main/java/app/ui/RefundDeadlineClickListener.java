/*
 * Shows a short toast saying the order is past its refund period; it never opens a screen.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.adapter.ListViewAllOrderAdapter;

public class RefundDeadlineClickListener implements View.OnClickListener {

    public final ListViewAllOrderAdapter adapter;

    public RefundDeadlineClickListener(ListViewAllOrderAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The toast uses the adapter's context and does not change the order.
        Toast.makeText(adapter.context,
                "该订单已过退款期限：三个工作日，无法退款", Toast.LENGTH_SHORT).show();
    }
}
