/*
 * Colours the password field's icon on the login screen by focus state. The icon is blue while the
 * field has focus. When focus is lost, it stays blue or turns grey depending on whether the
 * entered text passes InputValidator's check.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LoginActivity;

import app.util.InputValidator;

public class LoginPasswordFocusListener implements View.OnFocusChangeListener {
    private final LoginActivity activity;

    public LoginPasswordFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.iconPassword.setTextColor(Color.parseColor("#1997eb"));
        } else {
            //失去焦点
            String pwd = activity.editPassword.getText().toString();
            // The check runs only when focus leaves the field, so typing does not recolour the
            // icon until the user moves away.
            boolean isCorrectPwd = InputValidator.getInstance().isValidUsername(pwd);
            if (isCorrectPwd) {
                activity.iconPassword.setTextColor(Color.parseColor("#1997eb"));
            } else {
                activity.iconPassword.setTextColor(Color.parseColor("#adadad"));
            }
        }
    }
}
