/*
 * Colours the countdown text on the password-recovery screen when the observed view's focus
 * changes. Gaining focus sets 0xff1997eb. Losing focus keeps that colour only if the phone field
 * holds a valid number, and otherwise sets 0xffadadad.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.GetPasswordBack;
import app.util.InputValidator;

public class PasswordFocusListener implements View.OnFocusChangeListener {
    public final GetPasswordBack activity;

    public PasswordFocusListener(GetPasswordBack activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            GetPasswordBack.getTvCountdown(activity).setTextColor(0xff1997eb);
        }else {
            if (InputValidator.getInstance().isValidPhone(GetPasswordBack.getEtPhone(activity).getText().toString())){
                GetPasswordBack.getTvCountdown(activity).setTextColor(0xff1997eb);
            }else {
                GetPasswordBack.getTvCountdown(activity).setTextColor(0xffadadad);
            }
        }
    }
}
