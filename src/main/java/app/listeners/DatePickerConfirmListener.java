/*
 * Converts the picker's wheel positions into a calendar date when confirm is tapped and passes it
 * to the activity, which does the saving.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

/**
 * "确定" of the birthday picker: saves the date the three wheels show (years from 1946).
 */
public class DatePickerConfirmListener implements View.OnClickListener {
    public final UserSettingActivity activity;

    public DatePickerConfirmListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The wheel indexes start at zero, so index 50 gives 1996, and month or day index 0 gives
        // 1.
        int year = UserSettingActivity.getYearWheel(activity).getCurrentItem() + 1946;
        int month = UserSettingActivity.getMonthWheel(activity).getCurrentItem() + 1;
        int day = activity.dayWheel.getCurrentItem() + 1;
        activity.updateBirthday(year, month, day);
    }
}
