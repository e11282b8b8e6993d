/*
 * Sends a registration SMS code for the typed phone number once it passes validation; the
 * validator shows its own toast on failure.
 */
package app.listener;

import android.view.View;

import app.util.InputValidator;

public class SendCodeClickListener implements View.OnClickListener {
    public final RegisterFragment owner;

    public SendCodeClickListener(RegisterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String phone = RegisterFragment.getEtPhone(owner).getText().toString();

        boolean isPhoneValid = InputValidator.getInstance().isValidPhoneWithToast(phone, owner.getActivity());

        if (isPhoneValid) {
            // The button is locked before the request so repeated taps cannot send the code twice;
            // "reg" is the code type passed on.
            RegisterFragment.getBtnRegister(owner).setText("发送中…");
            RegisterFragment.getBtnRegister(owner).setClickable(false);

            RegisterFragment.invokeSendSmsCode(owner, "reg");
        }
    }
}
