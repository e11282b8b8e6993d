/*
 * On click, fills RequestCashBackActivity's etCash field with the value from the activity's
 * getCashBalance, replacing whatever the user typed.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

public class CashFillListener implements android.view.View.OnClickListener {
    public final RequestCashBackActivity activity;
    public CashFillListener(RequestCashBackActivity activity) { this.activity = activity; }
    @Override
    public void onClick(android.view.View v) { this.activity.etCash.setText(com.valrira.hpcalligraphy.activity.RequestCashBackActivity.getCashBalance(activity)); }
}
