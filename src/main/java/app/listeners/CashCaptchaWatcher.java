/*
 * Watches a field on the cash-back request screen. It enables the confirm button once the typed
 * text, the captcha field and the value from getAliAccount are all non-empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valrira.hpcalligraphy.activity.RequestCashBackActivity;

public class CashCaptchaWatcher implements TextWatcher{
    public final RequestCashBackActivity activity;

    public CashCaptchaWatcher(RequestCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This only ever enables the button. Later edits that empty a field do not disable it
        // here.
        if (!activity.tvSureGetCash.isEnabled()) {
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(activity.etCaptcha.getText().toString())&&!TextUtils.isEmpty(RequestCashBackActivity.getAliAccount(activity))) {
                activity.tvSureGetCash.setEnabled(true);
            }
        }
    }
}
