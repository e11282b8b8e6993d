/*
 * Click handler that empties the cash amount input on the cash-back request screen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

public class ClearCashInputListener implements View.OnClickListener {

    public final RequestCashBackActivity activity;

    public ClearCashInputListener(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etCash.setText("");
    }
}
