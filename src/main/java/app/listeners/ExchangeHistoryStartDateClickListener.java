/*
 * Reveals the shared date selection layout and marks the activity as choosing the start date of
 * the exchange history range.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;

public class ExchangeHistoryStartDateClickListener implements android.view.View.OnClickListener {

    public final ExchangeHistoryActivity activity;
    public final LinearLayout layout;

    public ExchangeHistoryStartDateClickListener(ExchangeHistoryActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setVisibility(View.VISIBLE);
        // Page 1 stands for the start date. The end date listener writes 2 to the same state, so
        // whichever listener was tapped last decides the page.
        ExchangeHistoryActivity.setPage(activity,1);
    }
}
