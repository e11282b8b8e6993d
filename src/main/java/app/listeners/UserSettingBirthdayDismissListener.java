/*
 * Closes the activity's birthday picker dialog on click, using a static accessor on the activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

/**
 * 关闭生日选择弹窗的listener
 */
public class UserSettingBirthdayDismissListener implements View.OnClickListener {
    /**
     * The listener holds no dialog of its own; the activity supplies it each time onClick runs.
     */
    public final UserSettingActivity activity;

    public UserSettingBirthdayDismissListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only closes the birthday dialog; no other state changes.
        UserSettingActivity.getBirthdayDialog(activity).dismiss();
    }
}
