/*
 * Forwards clicks from the user setting screen's view binding to the activity's onViewClicked,
 * with ButterKnife's debouncing base class dropping repeat clicks that arrive in quick succession.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

public  class UserSettingClickCallback extends DebouncingOnClickListener {
    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;

    public UserSettingClickCallback(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
