/*
 * Click handler that asks the refund-way screen to post a refund cancellation for the refund id it
 * currently holds.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RefundWayActivity;

public class RefundWayClickListener implements View.OnClickListener {
    public final RefundWayActivity activity;

    public RefundWayClickListener(RefundWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.postCancelRefund(RefundWayActivity.getRefundId(activity));
    }
}
