/*
 * Click handler for the reset-password screen. It checks the new password and its confirmation,
 * then shows a loading label and calls the activity's password change.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RestPasswordActivity;
import app.util.InputValidator;

public class RestPasswordClickListener implements View.OnClickListener {
    private final RestPasswordActivity activity;

    public RestPasswordClickListener(RestPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputValidator input = InputValidator.getInstance();
        // The confirmation check runs only when the password itself is valid; both checks read the
        // password field again at click time.
        if (input.isValidPassword(RestPasswordActivity.getEtPassword(activity).getText().toString(), activity)
                && input.isPasswordConfirmed(
                RestPasswordActivity.getEtPassword(activity).getText().toString(),
                RestPasswordActivity.getEtConfirmPassword(activity).getText().toString(),
                activity
        )) {
            activity.showLoading("修改中…");
            RestPasswordActivity.callChangePassword(activity);
        }
    }
}
