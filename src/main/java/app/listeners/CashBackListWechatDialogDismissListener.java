/*
 * Click handler that dismisses the WeChat dialog on the cash-back list screen.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;

public class CashBackListWechatDialogDismissListener implements View.OnClickListener {
    public final CashBackListActivity activity;
    public CashBackListWechatDialogDismissListener(CashBackListActivity activity) {
        this.activity = activity;
    }
    /**
     * The dialog is looked up at click time, so it must already exist; a null dialog would throw a
     * NullPointerException.
     */
    @Override
    public void onClick(View v) {
        // Closes the WeChat dialog held by CashBackListActivity; nothing else changes.
        CashBackListActivity.getWechatDialog(this.activity).dismiss();
    }
}
