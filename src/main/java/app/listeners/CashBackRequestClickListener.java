/*
 * Forwards each click to RequestCashBackActivity.callShowContactDialog, passing the activity given
 * at construction.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

public class CashBackRequestClickListener implements View.OnClickListener {
    /**
     * Activity passed through unchanged on every click; no other state is kept.
     */
    private final RequestCashBackActivity activity;

    public CashBackRequestClickListener(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RequestCashBackActivity.callShowContactDialog(activity);
    }
}
