/*
 * Sends an SMS code for registration once the entered phone number passes the validator. It then
 * shows a sending label on the button and makes the button unclickable.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterActivity;

import app.util.InputValidator;

public class RegisterSendCodeListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterSendCodeListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void onClick(View view) {
        if(InputValidator.getInstance().isValidPhoneWithToast(RegisterActivity.getEtPhone(this.activity).getText().toString(), this.activity)) {
            RegisterActivity.sendSmsCode(this.activity);
            RegisterActivity.getBtnSendCode(this.activity).setText("发送中…");
            // Making the button unclickable stops repeat sends from this button.
            RegisterActivity.getBtnSendCode(this.activity).setClickable(false);
        }
    }
}
