/*
 * ButterKnife debounced click handler for the avatar view on the user-settings screen.
 * DebouncingOnClickListener drops rapid repeat clicks and then calls doClick, which passes the
 * view to the activity's shared onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.valrira.hpcalligraphy.activity.UserSettingActivity;
import com.valrira.hpcalligraphy.activity.UserSettingActivity_ViewBinding;

public class UserSettingAvatarViewClickListener extends DebouncingOnClickListener {
    public final UserSettingActivity_ViewBinding binding;
    public final UserSettingActivity activity;

    public UserSettingAvatarViewClickListener(UserSettingActivity_ViewBinding binding, UserSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
