/*
 * Login button handler: it reads the phone field, has InputValidator check it as an account using
 * the activity context, and calls callLogin only when that check passes.
 */
package app.listeners;

import android.view.View;

import app.util.InputValidator;
import com.valrira.hpcalligraphy.activity.LoginActivity;

/**
 * 登录点击监听
 */
public class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.editPhonenum.getText().toString();
        if (!InputValidator.getInstance().isValidAccount(phone, activity.context)) return;
        LoginActivity.callLogin(activity);
    }
}
