/*
 * Opens the password recovery screen from the login page; the intent is built with the activity's
 * context field but started on the activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.GetPasswordBack;
import com.valrira.hpcalligraphy.activity.LoginActivity;

public class LoginGetPasswordClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginGetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, GetPasswordBack.class);
        activity.startActivity(intent);
    }
}
