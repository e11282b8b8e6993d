/*
 * Applies the same focus coloring to the eye icon of the new-password field, reading that field's
 * text through the activity's static accessor.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RestPasswordActivity;

import app.util.InputValidator;

public class ResetPasswordFieldFocusListener implements View.OnFocusChangeListener {
    public final RestPasswordActivity activity;
    public ResetPasswordFieldFocusListener(RestPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            RestPasswordActivity.getTvEyeOld(this.activity).setTextColor(0xFF1997EB);
        } else if (InputValidator.getInstance().isValidPasswordPattern(RestPasswordActivity.getEtPassword(this.activity).getText().toString())) {
            RestPasswordActivity.getTvEyeOld(this.activity).setTextColor(0xFF1997EB);
        } else {
            RestPasswordActivity.getTvEyeOld(this.activity).setTextColor(0xFFADADAD);
        }
    }
}
