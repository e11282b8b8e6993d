/*
 * Forwards a click to the static CashBackListActivity.handleClick with the stored activity. The
 * clicked view is not passed on.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;

public class CashBackListCustomServiceClickListener implements View.OnClickListener {
    public final CashBackListActivity activity;

    public CashBackListCustomServiceClickListener(CashBackListActivity cashBackListActivity) {
        activity = cashBackListActivity;
    }

    @Override
    public void onClick(View view) {
        CashBackListActivity.handleClick(activity);
    }
}
