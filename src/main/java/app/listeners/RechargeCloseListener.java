/*
 * Finishes RechargeActivity when the bound view is clicked, returning to whatever screen lies
 * beneath it.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RechargeActivity;

public class RechargeCloseListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeCloseListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
