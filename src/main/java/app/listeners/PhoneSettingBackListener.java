/*
 * Back button handler for the phone setting screen. It calls onBackPressed, so it follows the same
 * path as the system back key.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.PhoneSettingActivity;

public class PhoneSettingBackListener implements View.OnClickListener {
    public final PhoneSettingActivity activity;

    public PhoneSettingBackListener(PhoneSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
