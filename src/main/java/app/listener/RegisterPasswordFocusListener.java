/*
 * Colours the code icon for the password field. It turns blue on focus, and when focus leaves it
 * stays blue only if the text matches the validator's password pattern. Otherwise it turns grey.
 */
package app.listener;

import android.view.View;

import app.util.InputValidator;

/**
 * 刷新验证规则
 */
public class RegisterPasswordFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment fragment;

    public RegisterPasswordFocusListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            RegisterFragment.getTvIconCode(fragment).setTextColor(0xFF1997EB);
        } else {
            // For example, leaving the field with text the pattern rejects turns the icon grey.
            if (InputValidator.getInstance().isValidPasswordPattern(RegisterFragment.getEtPassword(fragment).getText().toString())) {
                RegisterFragment.getTvIconCode(fragment).setTextColor(0xFF1997EB);
            } else {
                RegisterFragment.getTvIconCode(fragment).setTextColor(0xFFADADAD);
            }
        }
    }
}
