/*
 * Keeps the day wheel of the exchange history date picker in step with the chosen year and month.
 * Only the end of a scroll triggers the update.
 */
package app.listeners;

import com.valrira.hpcalligraphy.view.datepick.WheelChangeListener;
import com.valrira.hpcalligraphy.activity.ExchangeHistoryActivity;
import com.valrira.hpcalligraphy.view.datepick.WheelView;

public class ExchangeDateListener implements WheelChangeListener {
    private final ExchangeHistoryActivity activity;

    public ExchangeDateListener(ExchangeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Wheel indices are zero-based, so year index 15 gives 2023 and month index 1 gives 2
        // (February); these values decide how many days the day wheel shows.
        int chosenYear = ExchangeHistoryActivity.getYearWheel(activity).getCurrentItem() + 2008;
        int chosenMonth = ExchangeHistoryActivity.getMonthWheel(activity).getCurrentItem() + 1;
        ExchangeHistoryActivity.updateDayWheel(activity, chosenYear, chosenMonth);
    }

    /**
     * Scroll start is ignored so the day wheel is rebuilt once per scroll.
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
        // no-op
    }
}
