/*
 * Text watcher for the phone field on the one-click login screen. On every change it copies the
 * whole current text into the static AppInfo.appDir, replacing the previous value; the before and
 * after hooks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;

import app.util.AppInfo;

/**
 * ================================================
 * 手机号输入监听器
 * ================================================
 */
public class PhoneTextWatcher implements TextWatcher {

    public final OneClickLoginActivity activity;

    public PhoneTextWatcher(OneClickLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // 保存用户输入的手机号
        AppInfo.appDir = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
