/*
 * Handles the register button. Unless the agreement flag is set, it only shows a toast. Otherwise
 * it reads the phone, password and SMS code and checks them in that order. When all pass, it locks
 * the button and posts the registration.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import app.util.InputValidator;

public class RegisterClickListener implements View.OnClickListener {
    public final RegisterFragment owner;

    public RegisterClickListener(RegisterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Read on each click, so the current state of the agreement flag decides.
        boolean ready = RegisterFragment.getIsEnable(owner);
        if (ready) {

            //获取表单输入
            String phone = RegisterFragment.getEtPhone(owner).getText().toString();
            String password = RegisterFragment.getEtPassword(owner).getText().toString();
            String smsCode = RegisterFragment.getEtCode(owner).getText().toString();
            InputValidator inputValidator = InputValidator.getInstance();
            // The && chain stops at the first failure, so later fields are not checked once one
            // fails.
            if (inputValidator.isValidPhoneWithToast(phone, owner.getActivity())
                    && inputValidator.isValidPassword(password, owner.getActivity())
                    && inputValidator.isValidSmsCode(smsCode, owner.getActivity())) {

                //注册按钮设置为加载样式 防止重复点击
                RegisterFragment.getBtnCancel(owner).setText("注册中…");
                RegisterFragment.getBtnCancel(owner).setClickable(false);
                RegisterFragment.invokePostReg(owner);
            }
        } else {
            Toast.makeText(owner.getActivity(), "请先同意《硬笔书法入门用户协议》和《隐私保护政策》", Toast.LENGTH_SHORT).show();
        }
    }
}
