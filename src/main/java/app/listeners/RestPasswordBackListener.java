/*
 * Routes the reset-password screen's back control to the activity's normal back handling.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RestPasswordActivity;

public class RestPasswordBackListener implements View.OnClickListener{
    public final RestPasswordActivity activity;

    public RestPasswordBackListener(RestPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This behaves the same as pressing the system back button.
        activity.onBackPressed();
    }
}
