package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

public class UserSettingClickListener5 implements View.OnClickListener {
    public final UserSettingActivity activity;

    public UserSettingClickListener5(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click goes to handleItemClick.
        UserSettingActivity.handleItemClick(activity);
    }
}
