/*
 * Runnable that ends the credits-store pull-to-refresh header, then makes the activity's focus
 * layout focusable (also in touch mode) before requesting focus on it, since requestFocus has no
 * effect on a view that cannot take focus.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.CriditsStoreMainActivity;

public class CreditsStoreRefreshTask implements Runnable {
    public final CriditsStoreCallback host;

    public CreditsStoreRefreshTask(CriditsStoreCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        CriditsStoreMainActivity.getRefreshView(host.activity).onHeaderRefreshComplete();
        CriditsStoreMainActivity.getFocusLayout(host.activity).setFocusable(true);
        CriditsStoreMainActivity.getFocusLayout(host.activity).setFocusableInTouchMode(true);
        CriditsStoreMainActivity.getFocusLayout(host.activity).requestFocus();
    }
}
