/*
 * Connects a bound view to the settings activity's shared click handler, with ButterKnife's
 * debouncing in front of it.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

/**
 * Only doClick is overridden; the base class's onClick decides whether a tap is accepted and then
 * calls it.
 */
public class UserSettingNickClickListener extends DebouncingOnClickListener {

    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;

    public UserSettingNickClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view unchanged, so the activity's handler gets the real view.
     */
    @Override
    public void doClick(View v) {
        // One handler serves many views, so behaviour changes belong in onViewClicked, not here.
        activity.onViewClicked(v);
    }
}
