/*
 * Colors the phone icon on the registration screen by focus: blue while the watched field has
 * focus, and once focus leaves, blue only if the SMS-code field matches InputValidator's code
 * pattern, grey otherwise.
 */
package app.listeners;

import android.view.View;

import app.util.InputValidator;
import com.valrira.hpcalligraphy.activity.RegisterActivity;

public class RegisterFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public RegisterFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            RegisterActivity.getIconPhone(activity).setTextColor(0xFF1997EB);
        } else {
            // On blur the color depends only on the SMS-code field's text, not on the view passed
            // in.
            if (InputValidator.getInstance().isValidSmsCodePattern(RegisterActivity.getEtCode(activity).getText().toString())) {
                RegisterActivity.getIconPhone(activity).setTextColor(0xFF1997EB);
            } else {
                RegisterActivity.getIconPhone(activity).setTextColor(0xFFADADAD);
            }
        }
    }
}
