/*
 * Closes the splash agreement dialog, then calls showPermissionDialog so the permission
 * explanation follows in the same click.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SplashActivity;

public class SplashDismissListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.getAgreementDialog(activity).dismiss();
        SplashActivity.showPermissionDialog(activity);
    }
}
