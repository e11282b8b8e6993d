/*
 * Dismisses the activity's avatar dialog when the bound view is clicked.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;

/**
 * Closes the settings dialog; the activity stays open.
 */
public class UserSettingAvatarDialogDismissListener implements android.view.View.OnClickListener {
    public final UserSettingActivity activity;
    public UserSettingAvatarDialogDismissListener(UserSettingActivity activity) { this.activity = activity; }
    /**
     * The dialog is fetched at click time rather than stored, so whichever instance the activity
     * holds then is the one dismissed.
     */
    @Override
    public void onClick(android.view.View v) { com.valrira.hpcalligraphy.activity.UserSettingActivity.getAvatarDialog(this.activity).dismiss(); }
}
