/*
 * Closes the registration screen by finishing its activity when the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterActivity;

public class RegisterCloseListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterCloseListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.activity.finish();
    }
}
