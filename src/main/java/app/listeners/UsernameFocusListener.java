/*
 * Focus listener for the registration phone field that colors the activity's getIconClose text. It
 * is blue while the field has focus. On losing focus it stays blue only if InputValidator accepts
 * the typed phone number, and turns gray otherwise.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterActivity;

import app.util.InputValidator;

/**
 * ================================================
 * 用户名输入框焦点监听器
 * ================================================
 */
public class UsernameFocusListener implements View.OnFocusChangeListener {

    public final RegisterActivity activity;

    public UsernameFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            RegisterActivity.getIconClose(activity).setTextColor(0xFF1997EB);

        } else {

            // Validation runs only when focus leaves, so the color reflects the finished input
            // rather than each keystroke.
            boolean isValidPhone = InputValidator
                    .getInstance()
                    .isValidPhone(
                            RegisterActivity.getEtPhone(activity).getText().toString()
                    );

            if (isValidPhone) {
                RegisterActivity.getIconClose(activity).setTextColor(0xFF1997EB);
            } else {
                RegisterActivity.getIconClose(activity).setTextColor(0xFFADADAD);
            }
        }
    }
}
