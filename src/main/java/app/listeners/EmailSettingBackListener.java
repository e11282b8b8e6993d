/*
 * Routes the email settings back button to the activity's own back handling, so it behaves like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.EmailSettingActivity;

public class EmailSettingBackListener implements View.OnClickListener {
    public final EmailSettingActivity activity;

    public EmailSettingBackListener(EmailSettingActivity emailSettingActivity) {
        this.activity = emailSettingActivity;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
