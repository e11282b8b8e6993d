/*
 * Close button handler for CashBackListActivity that ends the screen directly.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.CashBackListActivity;

public class CashBackListCloseListener implements View.OnClickListener {
    /**
     * Kept only so onClick can finish this activity; the listener has no other state.
     */
    public final CashBackListActivity activity;

    public CashBackListCloseListener(CashBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the screen with finish(), without going through onBackPressed.
        activity.finish();
    }
}
