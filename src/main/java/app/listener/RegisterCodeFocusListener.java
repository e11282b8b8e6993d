package app.listener;

import android.view.View;

import app.util.InputValidator;

/**
 * 密码获取焦点
 */
public class RegisterCodeFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment dialog;

    public RegisterCodeFocusListener(RegisterFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus always turns the icon blue. On losing focus it stays blue only when etCode matches
        // the SMS code pattern, otherwise it turns grey.
        if (hasFocus) {
            dialog.tvIconPassword.setTextColor(0xff1997eb);
        } else {
            if (InputValidator.getInstance().isValidSmsCodePattern(dialog.etCode.getText().toString())) {
                dialog.tvIconPassword.setTextColor(0xff1997eb);
            } else {
                dialog.tvIconPassword.setTextColor(0xffadadad);
            }
        }
    }
}
