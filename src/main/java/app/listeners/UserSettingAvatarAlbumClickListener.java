/*
 * Listener for the album choice of the avatar picker, holding the user-settings activity it
 * forwards to.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

/**
 * Sends every click to UserSettingActivity.requestStoragePermission, whichever view was clicked.
 */
public class UserSettingAvatarAlbumClickListener implements View.OnClickListener {

    /**
     * Passed to the static permission call on every click.
     */
    private final UserSettingActivity activity;

    public UserSettingAvatarAlbumClickListener(UserSettingActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        UserSettingActivity.requestStoragePermission(activity);
    }
}
