/*
 * Submits a refund request for the activity's current order id when the bound view is clicked; the
 * id is read at click time.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestRefundActivity;

public class RequestRefundClickListener implements View.OnClickListener {
    public final RequestRefundActivity activity;

    public RequestRefundClickListener(RequestRefundActivity requestRefundActivity) {
        this.activity = requestRefundActivity;
    }

    @Override
    public void onClick(View view) {
        RequestRefundActivity.submitRefund(this.activity, RequestRefundActivity.getOid(this.activity));
    }
}
