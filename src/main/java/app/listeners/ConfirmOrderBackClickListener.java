package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ConfirmOrderActivity;

/** Top bar back: same as the back key (result 1210 to the caller). */
public class ConfirmOrderBackClickListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderBackClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
