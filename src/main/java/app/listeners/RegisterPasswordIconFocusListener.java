/*
 * Colors the lock icon from the password field's focus and content. Focus, or a password that
 * matches the validator's pattern, gives -15099925 (the same ARGB value as 0xFF1997EB); an
 * unfocused invalid password gives -5395027 (0xFFADADAD).
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterActivity;

import app.util.InputValidator;

public class RegisterPasswordIconFocusListener implements View.OnFocusChangeListener {
    private final RegisterActivity activity;

    public RegisterPasswordIconFocusListener(RegisterActivity activity) { this.activity = activity; }

    @Override
    public void onFocusChange(View view, boolean focused) {
        if (focused) {
            RegisterActivity.getIconLock(activity).setTextColor(-15099925);
        } else {
            // The password is checked only when focus is lost, so typing while focused never
            // changes the color.
            String password = RegisterActivity.getEtPassword(activity).getText().toString();
            if (InputValidator.getInstance().isValidPasswordPattern(password)) {
                RegisterActivity.getIconLock(activity).setTextColor(-15099925);
            } else {
                RegisterActivity.getIconLock(activity).setTextColor(-5395027);
            }
        }
    }
}
