/*
 * Sends the phone number typed on the fast login screen to the SMS code endpoint, with a
 * SendSmsCallback built around this listener handling the response.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;

public class LoginSmsCodeListener implements View.OnClickListener {
    public final FastLoginActivity activity;

    public LoginSmsCodeListener(FastLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The text is sent as typed, with no trimming or checks here.
        String phone = activity.etLoginPhone.getText().toString();
        activity.apiService.postLoginSMSCode(phone).enqueue(new SendSmsCallback(this));
    }
}
