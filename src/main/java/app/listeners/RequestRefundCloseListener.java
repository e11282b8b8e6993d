/*
 * Closes the refund request screen by finishing its activity when the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestRefundActivity;

public class RequestRefundCloseListener implements View.OnClickListener {
    public final RequestRefundActivity activity;

    public RequestRefundCloseListener(RequestRefundActivity requestRefundActivity) {
        this.activity = requestRefundActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
