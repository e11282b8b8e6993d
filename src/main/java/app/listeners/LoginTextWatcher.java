/*
 * Keeps the login buttons enabled only while the watched text holds exactly 11 characters and
 * disables them at any other length; the other two watcher methods do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;

//登录文本输入改变监听器
public class LoginTextWatcher implements TextWatcher {
    public final FastLoginActivity activity;

    public LoginTextWatcher(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the length counts: 11 characters enable the buttons, while 10 or 12 disable them.
        if (s.length() == 11) {
            activity.btnLogin.setEnabled(true);
            // A GONE SMS button is left untouched, so its enabled state follows the input only
            // while it is shown.
            if (activity.btnLoginsms.getVisibility() != View.GONE) {
                activity.btnLoginsms.setEnabled(true);
            }
        } else {
            activity.btnLogin.setEnabled(false);
            if (activity.btnLoginsms.getVisibility() != View.GONE) {
                activity.btnLoginsms.setEnabled(false);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
