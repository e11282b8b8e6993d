/*
 * Debounced click handler for the check-update entry. It passes the clicked view to
 * SettingActivity.onViewClicked, which picks the action from that view; the stored binding is not
 * called.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.valrira.hpcalligraphy.activity.SettingActivity;
import com.valrira.hpcalligraphy.activity.SettingActivity_ViewBinding;

public class SettingCheckUpdateClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingCheckUpdateClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
