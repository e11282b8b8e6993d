/*
 * Submit handler for the email setting screen: it validates the typed address, then starts the
 * change request.
 */
package app.listeners;

import android.view.View;

import app.util.InputValidator;
import com.valrira.hpcalligraphy.activity.EmailSettingActivity;

public class EmailSendClickListener implements View.OnClickListener {
    public final EmailSettingActivity activity;

    public EmailSendClickListener(EmailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The validator is given the activity as well as the text; on an invalid address nothing
        // else happens here.
        boolean validEmail = InputValidator.getInstance().isValidEmail(EmailSettingActivity.getEmailInput(activity).getText().toString(), activity);
        if (validEmail) {
            EmailSettingActivity.triggerEmailChange(activity);
            // After the change is triggered, the button shows a sending label and stops taking
            // clicks, so a second submit cannot start while this one runs; nothing here turns it
            // back on.
            EmailSettingActivity.getSubmitButton(activity).setText("发送中…");
            EmailSettingActivity.getSubmitButton(activity).setClickable(false);
        }
    }
}
