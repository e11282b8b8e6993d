/*
 * Debounced click handler wired by the ButterKnife binding for the about entry. It hands the
 * clicked view to SettingActivity.onViewClicked, which decides what to do from that view; the
 * binding is only stored.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity_ViewBinding;

public class SettingAboutClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingAboutClickListener(SettingActivity_ViewBinding binding, SettingActivity settingActivity) {
        this.binding = binding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
