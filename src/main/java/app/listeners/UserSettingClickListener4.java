package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

/**
 * Sends every click to UserSettingActivity.handleClick, whichever view was clicked.
 */
public class UserSettingClickListener4 implements View.OnClickListener {

    private final UserSettingActivity activity;

    public UserSettingClickListener4(UserSettingActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        UserSettingActivity.handleClick(activity);
    }
}
