/*
 * Listener for the camera choice of the avatar picker; every click starts the camera permission
 * request on the stored user-settings activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

public class UserSettingAvatarCameraClickListener implements View.OnClickListener {
    public final UserSettingActivity activity;

    public UserSettingAvatarCameraClickListener(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click goes to requestCameraPermission.
        UserSettingActivity.requestCameraPermission(activity);
    }
}
