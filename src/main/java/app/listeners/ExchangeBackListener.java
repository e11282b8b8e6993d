/*
 * Back button handler for the exchange history screen that delegates to the activity's back
 * handling.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class ExchangeBackListener implements View.OnClickListener {
    private final ExchangeHistoryActivity activity;

    public ExchangeBackListener(ExchangeHistoryActivity activity) { this.activity = activity; }

    /**
     * onBackPressed is used so any back logic in the activity still applies.
     */
    @Override
    public void onClick(View view) { activity.onBackPressed(); }
}
