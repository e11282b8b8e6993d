/*
 * Retry button of the cash-back request: each click calls the activity's submit again through its
 * static accessor, so every tap sends a new submit.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

public class RequestCashBackRetryClickListener implements View.OnClickListener {
    public final RequestCashBackActivity activity;

    public RequestCashBackRetryClickListener(RequestCashBackActivity requestCashBackActivity) {
        this.activity = requestCashBackActivity;
    }

    @Override
    public void onClick(View v) {
        RequestCashBackActivity.callSubmitCashBack(activity);
    }
}
