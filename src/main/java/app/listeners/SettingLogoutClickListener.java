/*
 * Debounced click handler for the logout entry. It gives the clicked view to
 * SettingActivity.onViewClicked, which branches on that view; the binding passed in is kept in a
 * field only.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingLogoutClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingLogoutClickListener(SettingActivity_ViewBinding settingActivity_viewBinding, SettingActivity settingActivity) {
        binding = settingActivity_viewBinding;
        activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
