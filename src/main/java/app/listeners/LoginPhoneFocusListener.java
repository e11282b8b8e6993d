/*
 * Colours the phone icon on the login screen according to focus. The icon is blue while the phone
 * field has focus. When focus is lost, it stays blue only if the entered account passes the
 * validator, and turns grey otherwise.
 */
package app.listeners;

import android.view.View;

import app.util.InputValidator;

import com.valrira.hpcalligraphy.activity.LoginActivity;

public class LoginPhoneFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public LoginPhoneFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus alone turns the icon blue, with no check of the text.
            activity.iconPhonenum.setTextColor(0xff1997EB);
        } else {
            if (InputValidator.getInstance().isValidAccountPattern(activity.editPhonenum.getText().toString())) {
                activity.iconPhonenum.setTextColor(0xff1997EB);
            } else {
                activity.iconPhonenum.setTextColor(0xffADADAD);
            }
        }
    }
}
