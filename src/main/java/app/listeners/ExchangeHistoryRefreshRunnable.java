/*
 * Ends the pull-to-refresh animation of the exchange history screen, reaching the activity through
 * the response listener it was created with.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class ExchangeHistoryRefreshRunnable implements Runnable {
    public final ExchangeHistoryResponseListener parent;

    public ExchangeHistoryRefreshRunnable(ExchangeHistoryResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ExchangeHistoryActivity.getRefreshView(parent.activity).finishRefresh();
    }
}
