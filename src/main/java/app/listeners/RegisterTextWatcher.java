/*
 * Updates the send-code button's background after every edit of the register phone field. It uses
 * the enabled look when the phone validator accepts the whole text and the disabled look
 * otherwise.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.InputValidator;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.activity.RegisterActivity;

public class RegisterTextWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterTextWatcher(RegisterActivity activity) {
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
        // Reads the phone field directly rather than the edited text s, so the result follows that
        // field whichever view this watcher is attached to.
        if (InputValidator.getInstance().isValidPhone(RegisterActivity.getEtPhone(activity).getText().toString())) {
            RegisterActivity.getBtnSendCode(activity).setBackgroundResource(R.drawable.bg_btn_send_code_enabled);
        } else {
            RegisterActivity.getBtnSendCode(activity).setBackgroundResource(R.drawable.bg_btn_send_code_disabled);
        }
    }
}
