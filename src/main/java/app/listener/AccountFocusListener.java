/*
 * Colors the phone icon on the register form by focus. A focused field always gets the first
 * color. On blur the icon keeps that color only if the phone text passes the validator; otherwise
 * it gets the second color.
 */
package app.listener;

import android.view.View;

import app.util.InputValidator;

/**
 * 账户
 */
public class AccountFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment fragment;

    public AccountFocusListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.tvIconPhone.setTextColor(0xff1997eb);
        } else {
            // The phone check runs only on blur, so an invalid number typed while focused keeps
            // the focused color until focus leaves.
            if (InputValidator.getInstance().isValidPhone(fragment.etPhone.getText().toString())) {
                fragment.tvIconPhone.setTextColor(0xff1997eb);
            } else {
                fragment.tvIconPhone.setTextColor(0xffadadad);
            }
        }
    }
}
