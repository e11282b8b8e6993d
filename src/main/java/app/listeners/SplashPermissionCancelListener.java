/*
 * Closes the splash screen's permission dialog when its cancel view is clicked, then calls exitApp
 * on the application singleton, so declining permissions ends the app.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.application.APP;

public class SplashPermissionCancelListener implements View.OnClickListener {
    private final SplashActivity activity;

    public SplashPermissionCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SplashActivity.getPermissionDialog(activity).dismiss();
        APP.getInstance().exitApp();
    }
}
