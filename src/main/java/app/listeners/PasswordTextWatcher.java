/*
 * Switches the get-code button's background on each text change on the password-recovery screen.
 * It uses the pressed drawable while the phone field holds a valid number and the normal drawable
 * otherwise.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.GetPasswordBack;
import app.util.InputValidator;

public class PasswordTextWatcher implements TextWatcher {
    public final GetPasswordBack activity;

    public PasswordTextWatcher(GetPasswordBack activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        //控制发送验证码按钮背景
        if (InputValidator.getInstance().isValidPhone(GetPasswordBack.getEtPhone(activity).getText().toString())) {
            // The phone field is re-read after every edit instead of using the Editable, so the
            // result always follows the phone field's contents.
            GetPasswordBack.getBtnGetCode(activity).setBackgroundResource(R.drawable.login_btn_bg_press);
        } else {
            GetPasswordBack.getBtnGetCode(activity).setBackgroundResource(R.drawable.login_btn_bg_normal);
        }
    }
}
