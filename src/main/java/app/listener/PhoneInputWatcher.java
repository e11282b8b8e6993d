/*
 * Watches the phone field on the register form. After each edit it sets the register button
 * background according to whether the phone text passes the validator. The before-change and
 * on-change callbacks do nothing.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.InputValidator;

import com.valrira.hpcalligraphy.R;

/**
 * 监听账号
 */
public class PhoneInputWatcher implements TextWatcher {

    public final RegisterFragment fragment;

    public PhoneInputWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check reads etPhone instead of the Editable s passed in, so it always judges that
        // field's current text.
        if (InputValidator.getInstance().isValidPhone(fragment.etPhone.getText().toString())) {
            fragment.btnRegister.setBackgroundResource(R.drawable.shape_btn_bg_green);
        } else {
            fragment.btnRegister.setBackgroundResource(R.drawable.shape_btn_empty_grey);
        }
    }
}
