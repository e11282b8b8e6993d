/*
 * Opens the exchange history date dialog when the bound view is clicked, leaving all the work to a
 * static helper on the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class ExchangeHistoryClickListener implements View.OnClickListener {
    public final ExchangeHistoryActivity activity;
    public ExchangeHistoryClickListener(ExchangeHistoryActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { ExchangeHistoryActivity.showDateDialogFromStatic(activity); }
}
