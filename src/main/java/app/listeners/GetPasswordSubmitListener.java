/*
 * Submit click handler on the password recovery screen. It validates the phone field and only then
 * hands off to the activity's submit step.
 */
package app.listeners;

import android.view.View;

import app.util.InputValidator;

import com.valrira.hpcalligraphy.activity.GetPasswordBack;

public class GetPasswordSubmitListener implements View.OnClickListener{
    public final GetPasswordBack activity;

    public GetPasswordSubmitListener(GetPasswordBack activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean checkClean = InputValidator.getInstance().isValidPhoneWithToast(GetPasswordBack.getEtPhone(activity).getText().toString(), activity);
        // An invalid number stops here: the validator gets the activity as context, and
        // onSubmitClicked is not called.
        if (checkClean){
            GetPasswordBack.onSubmitClicked(activity);
        }
    }
}
