/*
 * Opens CashBackListActivity from the cash-back screen with a plain intent that carries no extras.
 * The activity's context field is the source of the intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;
import com.valrira.hpcalligraphy.activity.CashBackListActivity;

public class CashBackDetailListClickListener implements View.OnClickListener{
    public final CashBackActivity activity;

    public CashBackDetailListClickListener(CashBackActivity cashBackActivity) {
        this.activity = cashBackActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.context, CashBackListActivity.class));
    }
}
