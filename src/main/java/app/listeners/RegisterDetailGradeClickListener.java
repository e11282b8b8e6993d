/*
 * Opens the grade picker on click by delegating to the registration activity's static
 * callShowGradeDialog; the listener holds no state besides that activity.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;

public class RegisterDetailGradeClickListener implements View.OnClickListener {
    public final RegisterDetailInfoActivity activity;

    public RegisterDetailGradeClickListener(RegisterDetailInfoActivity registerDetailInfoActivity) {
        this.activity = registerDetailInfoActivity;
    }

    @Override
    public void onClick(View v) {
        RegisterDetailInfoActivity.callShowGradeDialog(activity);
    }
}
