/*
 * Back button handler that goes through the activity's onBackPressed, so any override of it also
 * applies.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AccountSafeActivity;

public class AccountSafeBackClickListener implements View.OnClickListener {
    public final AccountSafeActivity activity;

    public AccountSafeBackClickListener(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
