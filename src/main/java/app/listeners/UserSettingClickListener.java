package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

/**
 * 用户设置项点击回调
 */
public class UserSettingClickListener implements View.OnClickListener {
    private final UserSettingActivity activity;
    private final String text;

    public UserSettingClickListener(UserSettingActivity activity, String text) {
        this.activity = activity;
        // The text is fixed at construction and passed unchanged to unbindPlatform on every click.
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        UserSettingActivity.unbindPlatform(activity, text);
    }
}
