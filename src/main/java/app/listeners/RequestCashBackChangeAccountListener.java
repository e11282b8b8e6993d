/*
 * Click handler on the cash-back request screen that hands off to the add-account screen; any
 * follow-up happens in the activity's result handling.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.AddAccountActivity;
import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

/**
 * Opens the add-account screen. Its result returns with request code 5010, which onActivityResult
 * must match.
 */
public class RequestCashBackChangeAccountListener implements View.OnClickListener {
    public final RequestCashBackActivity activity;

    public RequestCashBackChangeAccountListener(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Built from the activity's context field, which must be set before any click.
        Intent intent = new Intent(activity.context, AddAccountActivity.class);
        activity.startActivityForResult(intent, 5010);
    }
}
