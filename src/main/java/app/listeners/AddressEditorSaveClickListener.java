/*
 * Save-button handler for the address editor: it checks name, phone, region and street address in
 * that order, and it submits the address only when all four checks pass.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AddressEditorActivity;
import app.util.InputValidator;

public class AddressEditorSaveClickListener implements View.OnClickListener {
    private final AddressEditorActivity activity;

    public AddressEditorSaveClickListener(AddressEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputValidator instance = InputValidator.getInstance();
        // The && chain stops at the first field that fails, so the checks after it do not run;
        // each check reads its field's text when the button is clicked.
        if (instance.isValidName(AddressEditorActivity.getEtName(activity).getText().toString(), activity)
                && instance.isValidPhoneWithToast(AddressEditorActivity.getEtPhone(activity).getText().toString(), activity)
                && instance.isValidRegion(AddressEditorActivity.getTvArea(activity).getText().toString(), activity)
                && instance.isValidStreetAddress(AddressEditorActivity.getEtAddress(activity).getText().toString(), activity)) {
            // Submission uses the type that is stored on the activity at the moment of the click.
            AddressEditorActivity.submitAddressOf(activity, AddressEditorActivity.getType(activity));
        }
    }
}
