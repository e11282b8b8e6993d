/*
 * Closes the wallet screen's dialog, which it gets from WalletActivity.getDialog. If that returns
 * null, the click throws.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WalletActivity;

public class WalletDismissListener implements View.OnClickListener {
    private final WalletActivity activity;

    public WalletDismissListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WalletActivity.getDialog(activity).dismiss();
    }
}
