package app.listener;

import android.view.View;

import app.util.InputValidator;

/**
 * 账户
 */
public class AccountFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment dialog;

    public AccountFocusListener(RegisterFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus always turns the phone icon blue. On losing focus it stays blue only when etPhone
        // holds a valid phone number, otherwise it turns grey.
        if (hasFocus) {
            dialog.tvIconPhone.setTextColor(0xff1997eb);
        } else {
            if (InputValidator.getInstance().isValidPhone(dialog.etPhone.getText().toString())) {
                dialog.tvIconPhone.setTextColor(0xff1997eb);
            } else {
                dialog.tvIconPhone.setTextColor(0xffadadad);
            }
        }
    }
}
