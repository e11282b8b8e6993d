/*
 * Butter Knife debounced click handler for the settings back view. The base class drops repeated
 * clicks in quick succession, and each accepted click passes the view to the activity's shared
 * onViewClicked.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingBackClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity_ViewBinding settingActivityViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivityViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
