/*
 * Copies the watched field's full current text into the static AppInfo.appDir on every change, so
 * each keystroke replaces the previous value. Only onTextChanged acts.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppInfo;

import com.valrira.hpcalligraphy.activity.LoginActivity;

public class LoginUrlChangeTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginUrlChangeTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppInfo.appDir = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
