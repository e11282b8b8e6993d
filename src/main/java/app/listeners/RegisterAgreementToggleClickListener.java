/*
 * Toggles the register screen's canSendCode flag on each click and sets the tvLogin text to the
 * agreed or not-agreed string to match.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.RegisterActivity;

public class RegisterAgreementToggleClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterAgreementToggleClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The label is chosen from the old value before the flip. For example, when the flag is
        // true, not-agreed is shown and the flag then becomes false.
        if (RegisterActivity.isCanSendCode(activity)) {
            RegisterActivity.getTvLogin(activity).setText(R.string.register_not_agreed);
        } else {
            RegisterActivity.getTvLogin(activity).setText(R.string.register_agreed);
        }
        RegisterActivity.setCanSendCode(activity, !RegisterActivity.isCanSendCode(activity));
    }
}
