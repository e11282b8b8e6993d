/*
 * Closes the wallet screen on click by finishing the activity directly, rather than going through
 * onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.WalletActivity;

/**
 * 钱包返回键点击
 */
public class WalletBackClickListener implements View.OnClickListener {

    public final WalletActivity activity;

    public WalletBackClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
