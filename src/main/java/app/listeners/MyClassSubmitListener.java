package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

import app.util.InputValidator;

/**
 * Sends a class invite built from the two inputs, but only after both pass validation.
 */
public class MyClassSubmitListener implements View.OnClickListener {
    private final MyClassActivity activity;
    private final EditText nameInput;
    private final EditText descInput;
    private final int classId;

    public MyClassSubmitListener(MyClassActivity activity, EditText nameInput, EditText descInput, int classId) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.descInput = descInput;
        this.classId = classId;
    }

    @Override
    public void onClick(View v) {
        InputValidator validator = InputValidator.getInstance();
        String phone = nameInput.getText().toString();
        String name = descInput.getText().toString();
        // The first input is checked as a phone number and the second as a name. The name check
        // runs only when the phone check passes, and invite gets the raw text of both fields.
        if (validator.isValidPhoneWithToast(phone, activity)
                && validator.isValidName(name, activity)) {
            MyClassActivity.invite(activity, classId, nameInput.getText().toString(), descInput.getText().toString());
        }
    }
}
