/*
 * Click handler that hands the customer-service tap on the cash-back screen to CashBackActivity's
 * static openWechatDialog routine.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

/**
 * Opens the WeChat dialog on the cash-back screen.
 */
public class CashBackCustomServiceClickListener implements View.OnClickListener {
    public final CashBackActivity activity;

    public CashBackCustomServiceClickListener(CashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Holds no state; all dialog setup is left to the activity.
        CashBackActivity.openWechatDialog(activity);
    }
}
