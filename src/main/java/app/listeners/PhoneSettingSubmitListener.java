/*
 * Validates the two phone inputs on click and, only when both pass, locks the confirm button and
 * calls PhoneSettingActivity.callUpdatePhone.
 */
package app.listeners;

import android.view.View;

import app.util.InputValidator;
import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

public class PhoneSettingSubmitListener implements View.OnClickListener {
    private final PhoneSettingActivity activity;

    public PhoneSettingSubmitListener(PhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputValidator validator = InputValidator.getInstance();
        // The && means the new number is checked only after the current one passes.
        if (validator.isValidPhoneWithToast(PhoneSettingActivity.getPhoneInput(activity).getText().toString(), activity)
                && validator.isValidPhoneWithToast(PhoneSettingActivity.getNewPhoneInput(activity).getText().toString(), activity)) {
            PhoneSettingActivity.getBtnConfirm(activity).setText("提交中…");
            // The button shows the submitting text and is made unclickable before the request, so
            // repeated taps cannot submit twice.
            PhoneSettingActivity.getBtnConfirm(activity).setClickable(false);
            PhoneSettingActivity.callUpdatePhone(activity);
        }
    }
}
