package listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SplashActivity;

/**
 * Confirm button of the permission dialog: closes it and goes on to the permission check.
 */
public class SplashPermissionConfirmListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashPermissionConfirmListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.getPermissionDialog(activity).dismiss();
        SplashActivity.checkPermissions(activity);
    }
}
