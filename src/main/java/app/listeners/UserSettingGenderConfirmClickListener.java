/*
 * OK-button handler of the gender dialog. It compares the activity's current sex value with the
 * value captured when this listener was created and calls updateSex only when they differ. In
 * every case it then dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

public class UserSettingGenderConfirmClickListener implements View.OnClickListener {
    private final UserSettingActivity activity;
    private final String initialValue;

    public UserSettingGenderConfirmClickListener(UserSettingActivity activity, String initialValue) {
        this.activity = activity;
        this.initialValue = initialValue;
    }

    @Override
    public void onClick(View view) {
        if (!UserSettingActivity.getSex(activity).equals(initialValue)) {
            UserSettingActivity.updateSex(activity, UserSettingActivity.getSex(activity));
        }
        UserSettingActivity.getSexDialog(activity).dismiss();
    }
}
