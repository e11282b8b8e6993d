/*
 * Click handler that closes the activity's WeChat dialog, which it fetches through
 * CashBackActivity's static accessor on each click.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

public class CashBackDismissListener implements View.OnClickListener {
    public final CashBackActivity activity;

    public CashBackDismissListener(CashBackActivity cashBackActivity) {
        this.activity = cashBackActivity;
    }

    @Override
    public void onClick(View v) {
        CashBackActivity.getWechatDialog(activity).dismiss();
    }
}
