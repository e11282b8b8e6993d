/*
 * Opens the registration screen from the login screen; the login activity is not finished here, so
 * it stays on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.valrira.hpcalligraphy.activity.RegisterActivity;

public class LoginRegisterClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginRegisterClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, RegisterActivity.class);
        this.activity.startActivity(intent);
    }
}
