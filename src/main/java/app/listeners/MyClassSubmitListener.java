/*
 * When the submit view is clicked, checks the phone and remark fields and sends an invite of the
 * configured type through MyClassActivity.invite only if both pass.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

import app.util.InputValidator;

public class MyClassSubmitListener implements View.OnClickListener {
    private final MyClassActivity activity;
    private final EditText phoneInput;
    private final EditText remarkInput;
    private final int type;

    public MyClassSubmitListener(MyClassActivity activity, EditText phoneInput, EditText remarkInput, int type) {
        this.activity = activity;
        this.phoneInput = phoneInput;
        this.remarkInput = remarkInput;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        InputValidator validator = InputValidator.getInstance();
        String phone = phoneInput.getText().toString();
        String name = remarkInput.getText().toString();
        // The && short-circuits, so isValidName runs only after the phone passes. The text is read
        // again below and gives the same values these checks saw.
        if (validator.isValidPhoneWithToast(phone, activity)
                && validator.isValidName(name, activity)) {
            MyClassActivity.invite(activity, type, phoneInput.getText().toString(), remarkInput.getText().toString());
        }
    }
}
