/*
 * Forwards Settings screen clicks to SettingActivity.onViewClicked, with ButterKnife's
 * DebouncingOnClickListener calling doClick only when its debounce lets a click through.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity_ViewBinding;

public class SettingClickListener extends DebouncingOnClickListener {
    private final SettingActivity_ViewBinding binding;
    private final SettingActivity activity;

    public SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onViewClicked can tell which view it was.
        activity.onViewClicked(p0);
    }
}
