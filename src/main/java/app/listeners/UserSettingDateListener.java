/*
 * Passes the year and month picked on the settings wheels to the activity each time a wheel stops
 * scrolling.
 */
package app.listeners;

import com.valrira.hpcalligraphy.view.datepick.WheelChangeListener;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.view.datepick.WheelView;

public class UserSettingDateListener implements WheelChangeListener {
    public final UserSettingActivity activity;

    public UserSettingDateListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingFinished(WheelView wheelView) {
        // Wheel index 0 maps to year 1946, so index 50 gives 1996.
        int year = UserSettingActivity.getYearWheel(activity).getCurrentItem() + 1946;
        // Month items are zero based, so index 0 is month 1.
        int month = UserSettingActivity.getMonthWheel(activity).getCurrentItem() + 1;
        UserSettingActivity.updateDate(activity, year, month);
    }

    @Override
    public void onScrollingStarted(WheelView wheelView) {
    }
}
