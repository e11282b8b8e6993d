/*
 * On click, closes the splash screen's permission dialog and then shows the agreement dialog, so
 * the two dialogs never appear together.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SplashActivity;

public class SplashDismissListener3 implements View.OnClickListener {
    public final SplashActivity activity;
    public SplashDismissListener3(SplashActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        SplashActivity.getPermissionDialog(activity).dismiss();
        activity.showAgreementDialog();
    }
}
