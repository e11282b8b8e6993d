/*
 * Sets the colour of tvIconPassword from the code field's focus. Gaining focus always gives
 * 0xff1997eb. On blur, the icon keeps that colour only if the text of etCode passes
 * InputValidator's SMS code pattern; otherwise it becomes 0xffadadad.
 */
package app.listener;

import android.view.View;

import app.util.InputValidator;

/**
 * 密码获取焦点
 */
public class RegisterCodeFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment fragment;

    public RegisterCodeFocusListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.tvIconPassword.setTextColor(0xff1997eb);
        } else {
            if (InputValidator.getInstance().isValidSmsCodePattern(fragment.etCode.getText().toString())) {
                fragment.tvIconPassword.setTextColor(0xff1997eb);
            } else {
                fragment.tvIconPassword.setTextColor(0xffadadad);
            }
        }
    }
}
