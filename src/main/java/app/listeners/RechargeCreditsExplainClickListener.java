/*
 * Forwards each click on the view it is attached to to the recharge screen's showCreditsDialog,
 * keeping that activity for the listener's lifetime.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RechargeActivity;

public class RechargeCreditsExplainClickListener implements View.OnClickListener {
    public final RechargeActivity activity;

    public RechargeCreditsExplainClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCreditsDialog();
    }
}
