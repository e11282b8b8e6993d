/*
 * Submits the cash-back request through RequestCashBackActivity.callSubmitCashBack when its view
 * is tapped; the listener keeps only the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

public class RequestCashBackClickListener implements View.OnClickListener {
    public final RequestCashBackActivity activity;

    public RequestCashBackClickListener(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RequestCashBackActivity.callSubmitCashBack(activity);
    }
}
