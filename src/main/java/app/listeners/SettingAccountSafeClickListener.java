/*
 * Butter Knife's debouncing click base is extended so that each click it accepts is passed to
 * SettingActivity.onViewClicked, which handles the account-safety entry on the settings screen.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity_ViewBinding;

public class SettingAccountSafeClickListener extends DebouncingOnClickListener {
    /**
     * Kept as given by the constructor; doClick does not read it.
     */
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingAccountSafeClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity activity) {
        binding = settingActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passes the clicked view unchanged to the activity's onViewClicked, which decides what
        // the click does.
        activity.onViewClicked(v);
    }
}
