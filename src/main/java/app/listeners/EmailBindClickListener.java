/*
 * Checks the typed email address with InputValidator, which also receives the activity, and only
 * when it passes starts the send and locks the send button.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.EmailSettingActivity;

import app.util.InputValidator;

public class EmailBindClickListener implements View.OnClickListener {
    public final EmailSettingActivity activity;

    public EmailBindClickListener(EmailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (InputValidator.getInstance().isValidEmail(EmailSettingActivity.getEmailInput(activity).getText().toString(), activity)) {
            EmailSettingActivity.sendEmail(activity);
            // The send starts first. The button is then relabelled and made unclickable, so
            // repeated taps cannot start another send while one is pending.
            EmailSettingActivity.getSendButton(activity).setText("发送中…");
            EmailSettingActivity.getSendButton(activity).setClickable(false);
        }
    }
}
