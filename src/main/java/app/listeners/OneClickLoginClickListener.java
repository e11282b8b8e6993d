/*
 * Handles the next step on the one-click login screen. Without the agreement checked, it shows a
 * prompt to accept the terms. Otherwise it validates the entered phone number and, if it is valid,
 * asks the activity to request the phone permission.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.InputValidator;
import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

public class OneClickLoginClickListener implements View.OnClickListener {

    public final OneClickLoginActivity activity;

    public OneClickLoginClickListener(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputValidator inputValidator = InputValidator.getInstance();

        //点击下一步时如果没有同意协议无法跳转
        if (OneClickLoginActivity.isAgreementChecked(activity)) {
            if (inputValidator.isValidAccount(activity.editPhonenum.getText().toString(),
                    activity.context)) {
                OneClickLoginActivity.requestPhonePermission(activity);
            }
        } else {
            Toast.makeText(activity.context, "请先同意《星河学苑用户协议》和《隐私保护政策》", Toast.LENGTH_SHORT).show();
        }
    }
}
