package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.application.APP;

public class SplashDismissListener2 implements View.OnClickListener {
    private final SplashActivity activity;

    public SplashDismissListener2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes the permission dialog first, then exits the whole app through APP.
        SplashActivity.getPermissionDialog(activity).dismiss();
        APP.getInstance().exitApp();
    }
}
