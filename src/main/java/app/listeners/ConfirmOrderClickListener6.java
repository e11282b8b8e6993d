package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

/**
 * Click handler whose only job is to submit the order on the confirm order screen.
 */
public class ConfirmOrderClickListener6 implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderClickListener6(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void onClick(View v) {
        activity.submitOrder();
    }
}
