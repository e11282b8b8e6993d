/*
 * Opens the subject picker on click by delegating to the registration activity's static
 * callShowSubjectDialog; the listener holds no state besides that activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

public class RegisterDetailClickListener implements View.OnClickListener {
    public final RegisterDetailInfoActivity activity;

    public RegisterDetailClickListener(RegisterDetailInfoActivity registerDetailInfoActivity) {
        this.activity = registerDetailInfoActivity;

    }

    @Override
    public void onClick(View v) {
        RegisterDetailInfoActivity.callShowSubjectDialog(activity);
    }
}
