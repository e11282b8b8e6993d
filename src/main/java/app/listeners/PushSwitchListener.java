package app.listeners;

import android.widget.CompoundButton;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import prefs.SpUtils;

public class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;

    public PushSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Saves the choice under PUSH_SWITCH, then registers push and adds the alias, or deletes it.
        SpUtils.putBoolean(this.activity.context, "PUSH_SWITCH", isChecked);
        SettingActivity.setPushSwitch(this.activity, isChecked);
    }
}
