package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

/**
 * Closes the unbind dialog only. The settings screen stays open.
 */
public class UserSettingDismissListener implements View.OnClickListener {

    public final UserSettingActivity activity;

    public UserSettingDismissListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserSettingActivity.getUnbindDialog(activity).dismiss();
    }
}
