/*
 * Handles a submit click by calling the confirmation activity's submitOrder; it keeps no state
 * beyond the activity passed in.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

public class ConfirmOrderSubmitClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderSubmitClickListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void onClick(View v) {
        activity.submitOrder();
    }
}
