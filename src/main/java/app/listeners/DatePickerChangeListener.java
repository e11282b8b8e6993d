/*
 * Recomputes the day wheel whenever a wheel stops scrolling, reading the year and month wheels'
 * current items from CriditsDetailActivity and handing the resulting calendar year and month back
 * to it.
 */
package app.listeners;

import com.valrira.hpcalligraphy.view.datepick.WheelChangeListener;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;
import com.valrira.hpcalligraphy.view.datepick.WheelView;

public class DatePickerChangeListener implements WheelChangeListener {
    public final CriditsDetailActivity activity;

    public DatePickerChangeListener(CriditsDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Year wheel starts at 2008, month wheel at 1
        int year = CriditsDetailActivity.getWheelYear(activity).getCurrentItem() + 2008;
        // For example, year item 10 and month item 1 give 2018 and 2, so the day wheel is rebuilt
        // for February 2018.
        int month = CriditsDetailActivity.getWheelMonth(activity).getCurrentItem() + 1;
        CriditsDetailActivity.refreshDayWheel(activity, year, month);
    }
    @Override
    public void onScrollingStarted(WheelView wheel) {
    }
}
