/*
 * Switch listener on the settings screen that stores the night mode choice and then applies it.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.valrira.hpcalligraphy.activity.SettingActivity;

import prefs.SpUtils;

public class NightModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public NightModeSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Saved under "NIGHT_SWITCH" before applyNightMode runs, so the stored flag already
        // matches whatever the activity does next.
        SpUtils.putBoolean(activity.context, "NIGHT_SWITCH", b);
        SettingActivity.applyNightMode(activity, b);
    }
}
