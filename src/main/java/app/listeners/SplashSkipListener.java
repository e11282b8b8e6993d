/*
 * Closes the splash agreement dialog, then goes straight to checkPermissions, unlike
 * SplashDismissListener, which shows the permission dialog first.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SplashActivity;

public class SplashSkipListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashSkipListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.getAgreementDialog(activity).dismiss();
        SplashActivity.checkPermissions(activity);
    }
}
