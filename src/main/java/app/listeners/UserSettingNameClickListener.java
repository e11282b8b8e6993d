/*
 * Relays debounced clicks on its bound view to the settings activity, which picks the action from
 * the view it receives.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Extending the debouncing base rather than View.OnClickListener lets ButterKnife filter rapid
 * repeat taps before doClick ever runs.
 */
public class UserSettingNameClickListener extends DebouncingOnClickListener {
    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;
    public UserSettingNameClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) { this.binding = binding; this.activity = activity; }
    /**
     * Forwards the clicked view to onViewClicked. The activity tells the buttons apart by v.
     */
    @Override public void doClick(View v) { activity.onViewClicked(v); }
}
