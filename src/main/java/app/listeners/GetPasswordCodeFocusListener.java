/*
 * Colours the resend text blue while the code field has focus. When focus leaves, the text stays
 * blue only if the typed code matches the SMS code pattern and otherwise turns grey.
 */
package app.listeners;

import android.view.View;

import app.util.InputValidator;
import com.valrira.hpcalligraphy.activity.GetPasswordBack;

/**
 * 获取密码焦点监听
 */
public class GetPasswordCodeFocusListener  implements View.OnFocusChangeListener {
    public final GetPasswordBack activity;

    public GetPasswordCodeFocusListener(GetPasswordBack activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Both colours start with the alpha byte FF, which makes them fully opaque.
            GetPasswordBack.getTvResend(activity).setTextColor(0xFF1997EB);
        } else {
            if (InputValidator.getInstance().isValidSmsCodePattern(GetPasswordBack.getEtCode(activity).getText().toString())) {
                GetPasswordBack.getTvResend(activity).setTextColor(0xFF1997EB);
            } else {
                GetPasswordBack.getTvResend(activity).setTextColor(0xFFADADAD);
            }
        }
    }
}
