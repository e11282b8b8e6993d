/*
 * Saves the settings switch's state under the CARD_NET_SWITCH preference key on every toggle.
 * Readers of that key see the latest choice with no separate save step.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.valrira.hpcalligraphy.activity.SettingActivity;

import prefs.SpUtils;

    public class SettingCardNetSwitchListener implements CompoundButton.OnCheckedChangeListener {
        public final SettingActivity activity;

        public SettingCardNetSwitchListener(SettingActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SpUtils.putBoolean(activity.context, "CARD_NET_SWITCH", isChecked);
        }
    }
