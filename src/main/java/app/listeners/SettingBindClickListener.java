/*
 * Passes debounced clicks from the settings screen's view binding to the activity's onViewClicked,
 * together with the clicked view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity_ViewBinding;

public class SettingBindClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingBindClickListener(SettingActivity_ViewBinding binding, SettingActivity settingActivity) {
        this.binding = binding;
        this.activity = settingActivity;
    }

    /**
     * The debouncing base class calls this in place of onClick, so rapid repeat taps are dropped
     * before they reach here.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
