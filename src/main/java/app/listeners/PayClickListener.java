/*
 * Starts order submission on the pay screen when the view is clicked, by calling PayActivity's
 * static callSubmitOrder with the held activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PayActivity;

public class PayClickListener implements android.view.View.OnClickListener {
    public final PayActivity activity;

    public PayClickListener(PayActivity payActivity) {
        activity = payActivity;
    }

    @Override
    public void onClick(View v) {
        PayActivity.callSubmitOrder(activity);
    }
}
