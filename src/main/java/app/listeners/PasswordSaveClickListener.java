package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PassWordSetting;

import app.util.InputValidator;

/**
 * "确定" of the change-password screen: once the code, the new password and its repetition pass
 * the checks, the button waits and the change is sent (auth/change_pass).
 */
public class PasswordSaveClickListener implements View.OnClickListener {
    public final PassWordSetting activity;

    public PasswordSaveClickListener(PassWordSetting activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputValidator validator = InputValidator.getInstance();
        String password = activity.etNewPassword.getText().toString();
        if (validator.isValidSmsCode(activity.etVerificationCode.getText().toString(), activity)
                && validator.isValidPassword(password, activity)
                && validator.isPasswordConfirmed(password, activity.etSurePassword.getText().toString(), activity)) {
            activity.btnSure.setText("提交中…");
            activity.btnSure.setClickable(false);
            PassWordSetting.callSubmitNewPassword(activity);
        }
    }
}
