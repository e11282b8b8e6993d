/*
 * Register button handler: it requires acceptance of the user terms, then checks phone, password
 * and SMS code before showing a loading state and calling register.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.InputValidator;
import com.valrira.hpcalligraphy.activity.RegisterActivity;

public class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isCanSendCode serves as the agreement check here; when it is false, the only result is a
        // toast asking the user to accept the agreement and the privacy policy.
        if (RegisterActivity.isCanSendCode(activity)) {
            InputValidator inputValidator = InputValidator.getInstance();
            // The && chain stops at the first failing check, so the later validators are not run
            // once one fails.
            if (inputValidator.isValidPhoneWithToast(RegisterActivity.getEtPhone(activity).getText().toString(), activity) && inputValidator.isValidPassword(RegisterActivity.getEtPassword(activity).getText().toString(), activity) && inputValidator.isValidSmsCode(RegisterActivity.getEtCode(activity).getText().toString(), activity)) {
                activity.showLoading("注册中…");
                RegisterActivity.register(activity);
            }
        } else {
            Toast.makeText(activity, "请先同意《硬笔书法入门用户协议》和《隐私保护政策》", Toast.LENGTH_SHORT).show();
        }
    }
}
