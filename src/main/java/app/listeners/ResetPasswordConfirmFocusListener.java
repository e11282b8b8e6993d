/*
 * Colors the eye icon beside the confirm-password field. It shows 0xFF1997EB while the field has
 * focus, and 0xFFADADAD only when focus leaves with text that fails the validator's password
 * pattern.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RestPasswordActivity;

import app.util.InputValidator;

public class ResetPasswordConfirmFocusListener implements View.OnFocusChangeListener {
    public final RestPasswordActivity activity;

    public ResetPasswordConfirmFocusListener(RestPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            RestPasswordActivity.getTvEyeNew(activity).setTextColor(0xFF1997EB);
        } else {
            // The confirm text is checked only against the pattern on focus loss. It is not
            // compared with the first password field here.
            String password2 = RestPasswordActivity.getEtConfirmPassword(activity).getText().toString();

            if (InputValidator.getInstance().isValidPasswordPattern(password2)) {
                RestPasswordActivity.getTvEyeNew(activity).setTextColor(0xFF1997EB);
            } else {
                RestPasswordActivity.getTvEyeNew(activity).setTextColor(0xFFADADAD);

            }
        }

    }
}
