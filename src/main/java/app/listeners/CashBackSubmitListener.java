/*
 * Submits a cash-back qualification request when the phone field is non-empty. It shows a loading
 * indicator, enqueues the API call with phone and verification code, and hands the reply to
 * CashBackCallback, which holds this listener.
 */
package app.listeners;

import android.view.View;

import app.util.TextHelper;

import com.valrira.hpcalligraphy.activity.CashBackActivity;

public class CashBackSubmitListener implements View.OnClickListener {
    public final CashBackActivity activity;

    public CashBackSubmitListener(CashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the phone field gates the request, so the verification code is sent exactly as
        // typed.
        if (!TextHelper.isEmpty((CharSequence) activity.etPhone.getText().toString())) {
            activity.showLoading("提交中...");
            activity.apiService.getCashBackQualification(activity.etPhone.getText().toString(), activity.etVerificationCode.getText().toString())
                    .enqueue(new CashBackCallback(this));
        }
    }
}
